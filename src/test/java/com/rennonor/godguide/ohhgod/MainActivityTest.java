/*
 * Checks the main screen. Its native ad and native banner are filled only when Audience Network
 * loads. Its first three buttons start, share and rate. Back opens a leave dialog whose choices
 * close it, rate, or lead to a second dialog that finishes the activity. next() both lets the ads
 * answer and takes the intent the screen started.
 */
package com.rennonor.godguide.ohhgod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.ViewGroup;

import org.junit.Test;

public class MainActivityTest extends AppTestBase {

    /**
     * The link that rate opens first, from both the button and the leave dialog.
     */
    private static final String MARKET = "market://details?id=com.rennonor.godguide.ohhgod";
    /**
     * The share text must end with this link, and rate falls back to it.
     */
    private static final String STORE = "http://play.google.com/store/apps/details?id=com.rennonor.godguide.ohhgod";

    @Test
    public void showsANativeAdAndANativeBanner() {
        initializeAudienceNetwork();
        HOTSTAR_MainActivty main = start(HOTSTAR_MainActivty.class);
        // Runs the queued loads before the containers are counted.
        next(main);

        ViewGroup nativeAd = main.findViewById(R.id.native_ad_container);
        assertEquals(1, nativeAd.getChildCount());
        // The native ad view's layout height must be exactly 800.
        assertEquals(800, nativeAd.getChildAt(0).getLayoutParams().height);
        assertEquals(1, children(main, R.id.native_banner_ad_container));
    }

    @Test
    public void aFailedLoadLeavesTheContainersEmpty() {
        // Without initialisation both Audience Network loads fail, and the containers must stay
        // empty.
        HOTSTAR_MainActivty main = start(HOTSTAR_MainActivty.class);
        next(main);

        assertEquals(0, children(main, R.id.native_ad_container));
        assertEquals(0, children(main, R.id.native_banner_ad_container));
    }

    @Test
    public void startOpensTheHomeScreen() {
        HOTSTAR_MainActivty main = start(HOTSTAR_MainActivty.class);

        // Buttons are picked by position in the content view: 0 is start, 1 is share and 2 is
        // rate. Reordering the layout changes which action each test clicks.
        buttons(main.findViewById(android.R.id.content)).get(0).performClick();

        assertEquals(HOTSTAR_HomeActivity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void shareOffersTheStoreLink() {
        HOTSTAR_MainActivty main = start(HOTSTAR_MainActivty.class);

        buttons(main.findViewById(android.R.id.content)).get(1).performClick();

        Intent chooser = next(main);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("share Using", chooser.getStringExtra(Intent.EXTRA_TITLE).toString());
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE));
    }

    @Test
    public void rateOpensTheMarket() {
        HOTSTAR_MainActivty main = start(HOTSTAR_MainActivty.class);

        buttons(main.findViewById(android.R.id.content)).get(2).performClick();

        Intent rate = next(main);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(MARKET, rate.getDataString());
    }

    @Test
    public void rateFallsBackToTheStoreLinkWithoutAMarket() {
        // With checkActivities on, starting an intent that no activity resolves throws, which is
        // how the market link fails here.
        shadowOf(app()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web link resolves, to a made-up browser entry, so rate must fall back to it.
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE)), browser);
        HOTSTAR_MainActivty main = start(HOTSTAR_MainActivty.class);

        buttons(main.findViewById(android.R.id.content)).get(2).performClick();

        assertEquals(STORE, next(main).getDataString());
    }

    @Test
    public void leavingAsksThenThanksThenFinishes() {
        initializeAudienceNetwork();
        HOTSTAR_MainActivty main = start(HOTSTAR_MainActivty.class);
        next(main);
        // Both dialogs must carry one native ad view in nativeView once the load has answered.
        assertEquals(1, ((ViewGroup) main.dialog.findViewById(R.id.nativeView)).getChildCount());
        assertEquals(1, ((ViewGroup) main.dialog1.findViewById(R.id.nativeView)).getChildCount());

        main.onBackPressed();
        assertTrue(main.dialog.isShowing());
        // "No" only dismisses, and the activity stays open.
        main.dialog.findViewById(R.id.tv_no).performClick();
        assertFalse(main.dialog.isShowing());

        main.onBackPressed();
        // Rate dismisses the dialog and opens the market link.
        main.dialog.findViewById(R.id.tv_rate).performClick();
        assertFalse(main.dialog.isShowing());
        assertEquals(MARKET, next(main).getDataString());

        main.onBackPressed();
        // "Yes" swaps the first dialog for the second, and that dialog's own "yes" finishes the
        // activity.
        main.dialog.findViewById(R.id.tv_yesh).performClick();
        assertFalse(main.dialog.isShowing());
        assertTrue(main.dialog1.isShowing());
        main.dialog1.findViewById(R.id.tv_yesh).performClick();
        assertTrue(main.isFinishing());
    }
}
