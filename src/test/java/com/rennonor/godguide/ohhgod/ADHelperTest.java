/*
 * Drives ADHelper through its three endings. Each test checks that nothing opens before the ads
 * answer and that the given intent then opens with its extra unchanged.
 */
package com.rennonor.godguide.ohhgod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;

public class ADHelperTest extends AppTestBase {

    /**
     * JUnit makes a new instance for each test, so every test gets a freshly set-up home screen to
     * launch from.
     */
    private final HOTSTAR_HomeActivity from = start(HOTSTAR_HomeActivity.class);

    private void createInterstitial() {
        ADHelper.CreateInterstitial(from, new Intent(from, HOTSTAR_LastActivity.class).putExtra("pos", 7), "placement", "unit");
        // Ad loads answer through tasks posted to the main looper, so nothing can have started
        // yet.
        assertNull(shadowOf(from).getNextStartedActivity());
    }

    private void assertOpened() {
        Intent started = next(from);
        assertEquals(HOTSTAR_LastActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(7, started.getIntExtra("pos", -1));
    }

    @Test
    public void opensWhenTheAudienceNetworkAdCloses() {
        // Initialised and online, the Audience Network ad loads, shows and is dismissed, and the
        // dismissal opens the page.
        initializeAudienceNetwork();
        createInterstitial();
        assertOpened();
    }

    @Test
    public void admobTakesOverWhenTheAudienceNetworkFails() {
        createInterstitial();
        // The Audience Network load fails; the screen waits for the AdMob ad.
        shadowOf(Looper.getMainLooper()).runOneTask();
        // runOneTask ran only the Audience Network answer, so the AdMob request is still pending
        // here.
        assertNull(shadowOf(from).getNextStartedActivity());
        assertOpened();
    }

    @Test
    public void opensWhenBothFailToLoad() {
        // Offline, both loads fail, and the AdMob failure callback opens the screen without an ad.
        goOffline();
        createInterstitial();
        assertOpened();
    }
}
