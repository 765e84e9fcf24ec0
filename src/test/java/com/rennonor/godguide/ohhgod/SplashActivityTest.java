/*
 * Checks both ways the splash reaches the main screen: online through its interstitial, and
 * offline after a three-second delay. Either way the splash must be finishing afterwards.
 */
package com.rennonor.godguide.ohhgod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;

import java.time.Duration;

public class SplashActivityTest extends AppTestBase {

    @Test
    public void onlineOpensTheMainScreenWhenTheInterstitialCloses() {
        HOTSTAR_SplashActivity splash = start(HOTSTAR_SplashActivity.class);

        // next() drains the looper, so whatever ad the splash loads has answered before the check.
        Intent main = next(splash);

        assertEquals(HOTSTAR_MainActivty.class.getName(), main.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void offlineOpensTheMainScreenAfterThreeSeconds() {
        goOffline();
        HOTSTAR_SplashActivity splash = start(HOTSTAR_SplashActivity.class);

        // idle() runs only tasks already due, so the delayed start is still pending and nothing
        // has opened.
        assertNull(next(splash));
        // Advancing the clock three seconds makes the delayed start due and runs it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertEquals(HOTSTAR_MainActivty.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
