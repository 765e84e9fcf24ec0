/*
 * Chains two interstitial networks ahead of one screen change. An Audience Network ad is loaded
 * and shown as soon as it loads. A load error hands over to an AdMob ad that is built the same
 * way. The intent is started only from a callback: when the shown ad is dismissed or closed, or
 * when the AdMob load fails, so the screen never opens while an ad is on top of it.
 */
package com.rennonor.godguide.ohhgod;

import android.app.Activity;
import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Shows an interstitial on the way to the next screen: Audience Network first, AdMob when that
 * fails to load. The intent starts when the shown ad is closed, or when AdMob fails to load too.
 */
public class ADHelper {

    /**
     * Returns at once, and everything after the load happens in the listeners. The caller must not
     * start the intent itself, or the screen would open twice.
     */
    public static void CreateInterstitial(final Activity activity, final Intent intent, String audienceNetworkId, final String admobId) {
        final com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(activity, audienceNetworkId);
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // Shown the moment it loads, so the ad comes before the next screen and the intent
                // waits for the dismissal.
                interstitialAd.show();
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                activity.startActivity(intent);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Any Audience Network error falls to AdMob, including having no network or an
                // uninitialised SDK. The Audience Network ad is not retried.
                loadAdmob(activity, intent, admobId);
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        interstitialAd.loadAd();
    }

    /**
     * Has the same shape with AdMob's callbacks. Here a load failure ends the chain by opening the
     * screen without an ad.
     */
    private static void loadAdmob(final Activity activity, final Intent intent, String admobId) {
        final InterstitialAd interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(admobId);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                interstitialAd.show();
            }

            @Override
            public void onAdClosed() {
                activity.startActivity(intent);
            }

            @Override
            public void onAdFailedToLoad(int i) {
                activity.startActivity(intent);
            }
        });
        // The listener is set before this call, so no answer can come before it is there.
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
