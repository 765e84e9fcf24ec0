package com.rennonor.godguide.ohhgod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import org.junit.Test;

public class ADHelperTest extends AppTestBase {

    private static void assertOpensAfterTheAds(Runnable setUp) {
        setUp.run();
        HOTSTAR_HomeActivity from = start(HOTSTAR_HomeActivity.class);
        Intent intent = new Intent(from, HOTSTAR_LastActivity.class).putExtra("pos", 7);

        ADHelper.CreateInterstitial(from, intent, "placement", "unit");
        assertNull(org.robolectric.Shadows.shadowOf(from).getNextStartedActivity());

        Intent started = next(from);
        assertEquals(HOTSTAR_LastActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(7, started.getIntExtra("pos", -1));
    }

    @Test
    public void opensWhenTheAudienceNetworkAdCloses() {
        assertOpensAfterTheAds(AppTestBase::initializeAudienceNetwork);
    }

    @Test
    public void admobTakesOverWhenTheAudienceNetworkFails() {
        assertOpensAfterTheAds(() -> { });
    }

    @Test
    public void opensWhenBothFailToLoad() {
        assertOpensAfterTheAds(AppTestBase::goOffline);
    }
}
