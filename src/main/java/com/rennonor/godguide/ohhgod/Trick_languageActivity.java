/*
 * Shows a screen with a Facebook banner, a native ad and two choices, each sent through an
 * interstitial: morelang opens HOTSTAR_ListActivity, and lang_english opens HOTSTAR_LastActivity
 * with "pos" 1 and "category" 1. Unlike LanguageActivity, it passes "pos" directly and sends no
 * "lan" or "lanpos" extras. The two routes use the fourth and fifth Facebook interstitial ids, and
 * onDestroy releases both ads.
 */
package com.rennonor.godguide.ohhgod;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdViewAttributes;

public class Trick_languageActivity extends AppCompatActivity {

    /**
     * Clickable rows from the layout: lang_english leads to HOTSTAR_LastActivity and morelang
     * leads to HOTSTAR_ListActivity.
     */
    LinearLayout lang_english, morelang;
    public NativeAd nativeAd;
    private AdView adView1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trick_language);
        getSupportActionBar().hide();

        // Same debug/release placement choice as the other screens: the test ad type prefix is
        // added only when the ads library's DEBUG flag is set.
        if (com.facebook.ads.BuildConfig.DEBUG) {
            adView1 = new AdView(this, "IMG_16_9_APP_INSTALL#" + getResources().getString(R.string.fb_banner1), AdSize.BANNER_HEIGHT_50);
        } else {
            adView1 = new AdView(this, getResources().getString(R.string.fb_banner1), AdSize.BANNER_HEIGHT_50);
        }

        // The banner is attached to its container before loading and is kept in a field so
        // onDestroy can destroy it.
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView1);
        adView1.loadAd();


        // Uses the same second native ad id as LanguageActivity and the main screen's exit dialog.
        if (com.facebook.ads.BuildConfig.DEBUG) {
            nativeAd = new NativeAd(this, "IMG_16_9_APP_INSTALL#" + getString(R.string.fb_native_ad_id2));
        } else {
            nativeAd = new NativeAd(this, getString(R.string.fb_native_ad_id2));
        }

        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            // Load errors are ignored, so native_ad_container stays empty when no ad arrives.
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                NativeAdViewAttributes nativeAdViewAttributes = new NativeAdViewAttributes()
                        .setBackgroundColor(Color.BLACK)
                        .setTitleTextColor(Color.WHITE)
                        .setDescriptionTextColor(Color.LTGRAY)
                        .setButtonColor(Color.WHITE)
                        .setButtonTextColor(Color.BLACK);
                View adView = NativeAdView.render(Trick_languageActivity.this, nativeAd, nativeAdViewAttributes);
                LinearLayout nativeAdContainer = findViewById(R.id.native_ad_container);


                // Full width and 800 raw pixels tall, so the physical height depends on screen
                // density.
                LinearLayout.LayoutParams layoutParams =new
                        LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 800);
                nativeAdContainer.addView(adView,layoutParams);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        nativeAd.setAdListener(nativeAdListener);
        nativeAd.loadAd();

        morelang = findViewById(R.id.morelang);
        lang_english = findViewById(R.id.lang_english);
        morelang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The list screen is opened with a bare intent that carries no extras.
                Intent i = new Intent(Trick_languageActivity.this, HOTSTAR_ListActivity.class);
                showInterstitial1(i);
            }
        });
        lang_english.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent i = new Intent(Trick_languageActivity.this, HOTSTAR_LastActivity.class);
                // putExtra returns the intent, so both extras are chained; category is 1 here,
                // whereas LanguageActivity sends 2.
                i.putExtra("pos", 1).putExtra("category", 1);
                showInterstitial2(i);
            }

        });

    }

    /**
     * morelang route: passes FB_Interstitial4 with the AdMob resource id, or in the debug branch
     * the test-prefixed id and a fixed AdMob unit id.
     */
    private void showInterstitial1(Intent intent) {
        if (com.facebook.ads.BuildConfig.DEBUG) {
            ADHelper.CreateInterstitial(Trick_languageActivity.this, intent, "IMG_16_9_APP_INSTALL#" + getResources().getString(R.string.FB_Interstitial4),
                    "ca-app-pub-3940256099942544/1033173712");
        } else {
            ADHelper.CreateInterstitial(Trick_languageActivity.this, intent, getResources().getString(R.string.FB_Interstitial4),
                    getResources().getString(R.string.Interstitial_ADMOB));
        }
    }

    /**
     * lang_english route: the same as showInterstitial1, but with FB_Interstitial5.
     */
    private void showInterstitial2(Intent intent) {
        if (com.facebook.ads.BuildConfig.DEBUG) {
            ADHelper.CreateInterstitial(Trick_languageActivity.this, intent, "IMG_16_9_APP_INSTALL#" + getResources().getString(R.string.FB_Interstitial5),
                    "ca-app-pub-3940256099942544/1033173712");
        } else {
            ADHelper.CreateInterstitial(Trick_languageActivity.this, intent, getResources().getString(R.string.FB_Interstitial5),
                    getResources().getString(R.string.Interstitial_ADMOB));
        }
    }


    @Override
    protected void onDestroy() {


        // The null checks cover a destroy that comes before onCreate has created the ads.
        if (nativeAd != null) {
            nativeAd.destroy();
        }

        if (adView1 != null) {
            adView1.destroy();
        }

        super.onDestroy();
    }

}
