/*
 * Shows a language choice screen with a Facebook banner ad and a native ad, then opens
 * HOTSTAR_LastActivity for the chosen language through an interstitial. The incoming "pos" extra
 * is passed on unchanged as "lanpos", "lan" carries 1 for English or 2 for Hindi, and "category"
 * is always 2. Each language button uses its own Facebook interstitial id, and onDestroy releases
 * both ads.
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

public class LanguageActivity extends AppCompatActivity {

    /**
     * Position received from the caller in the "pos" extra, 0 if the extra is absent; it is passed
     * on as "lanpos".
     */
    int pos;

    LinearLayout english,hindi;
    public NativeAd nativeAd;
    private AdView adView1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        getSupportActionBar().hide();

        // Same debug/release placement choice as the other screens, driven by the ads library's
        // DEBUG flag.
        if (com.facebook.ads.BuildConfig.DEBUG){
            adView1 = new AdView(this, "IMG_16_9_APP_INSTALL#"+getResources().getString(R.string.fb_banner1),AdSize.BANNER_HEIGHT_50);
        }else {
            adView1 = new AdView(this, getResources().getString(R.string.fb_banner1),AdSize.BANNER_HEIGHT_50);
        }

        // The banner is attached to its container first and then loaded; it is kept in a field so
        // onDestroy can destroy it.
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView1);
        adView1.loadAd();

        if (com.facebook.ads.BuildConfig.DEBUG) {
            nativeAd=new NativeAd(this,"IMG_16_9_APP_INSTALL#"+getString(R.string.fb_native_ad_id2));
        }else {
            nativeAd=new NativeAd(this,getString(R.string.fb_native_ad_id2));
        }

        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            // Load errors are ignored, which leaves native_ad_container empty.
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
                View adView = NativeAdView.render(LanguageActivity.this, nativeAd, nativeAdViewAttributes);
                LinearLayout nativeAdContainer = findViewById(R.id.native_ad_container);


                // Full width and 800 raw pixels tall, the same as the main screen's native ad.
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

        // Read after the ads start loading; it is used only inside the click handlers below, so it
        // is set before either handler can fire.
        pos = getIntent().getIntExtra("pos", 0);

        english = findViewById(R.id.english);
        hindi = findViewById(R.id.hindi);

        english.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Example: if the screen was opened with pos 3, tapping English sends lanpos 3,
                // lan 1 and category 2.
                Intent i = new Intent(LanguageActivity.this, HOTSTAR_LastActivity.class);
                i.putExtra("lanpos",pos);
                i.putExtra("lan",1);
                i.putExtra("category",2);
                showInterstitial3(i);
            }
        });
        hindi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Hindi differs from English only in lan 2 and in using the second Facebook
                // interstitial id.
                Intent i = new Intent(LanguageActivity.this, HOTSTAR_LastActivity.class);
                i.putExtra("lanpos",pos);
                i.putExtra("lan",2);
                i.putExtra("category",2);
                showInterstitial4(i);
            }
        });
    }
    /**
     * English route: passes FB_Interstitial1 and the AdMob resource id, or in the debug branch the
     * test-prefixed id and a fixed AdMob unit id.
     */
    private void showInterstitial3(Intent intent) {
        if (com.facebook.ads.BuildConfig.DEBUG){
            ADHelper.CreateInterstitial(LanguageActivity.this, intent, "IMG_16_9_APP_INSTALL#"+getResources().getString(R.string.FB_Interstitial1),
                    "ca-app-pub-3940256099942544/1033173712");
        }else {
            ADHelper.CreateInterstitial(LanguageActivity.this, intent, getResources().getString(R.string.FB_Interstitial1),
                    getResources().getString(R.string.Interstitial_ADMOB));
        }
    }
    /**
     * Hindi route: the same as showInterstitial3, but with FB_Interstitial2.
     */
    private void showInterstitial4(Intent intent) {
        if (com.facebook.ads.BuildConfig.DEBUG){
            ADHelper.CreateInterstitial(LanguageActivity.this, intent, "IMG_16_9_APP_INSTALL#"+getResources().getString(R.string.FB_Interstitial2),
                    "ca-app-pub-3940256099942544/1033173712");
        }else {
            ADHelper.CreateInterstitial(LanguageActivity.this, intent, getResources().getString(R.string.FB_Interstitial2),
                    getResources().getString(R.string.Interstitial_ADMOB));
        }
    }
    @Override
    protected void onDestroy() {


        // The null checks guard against a destroy that arrives before onCreate has created the
        // ads.
        if (nativeAd != null) {
            nativeAd.destroy();
        }

        if (adView1 != null) {
            adView1.destroy();
        }
        super.onDestroy();
    }

}
