/*
 * Builds a list screen of sixteen buttons surrounded by ads, and turns each button press into an
 * intent for HOTSTAR_LastActivity. onCreate loads one banner, three native ads and one native
 * banner. The listener of each native ad and the native banner inserts its rendered view only
 * after a successful load, so a failed load leaves its container as the layout defines it. The btn
 * handlers build the intent with a position and a category and pass it to one of six
 * showInterstitial variants, which forward it with a pair of ad ids to
 * ADHelper.CreateInterstitial. onDestroy releases every ad object held in the fields.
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
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

public class HOTSTAR_ListActivity extends AppCompatActivity {

    /**
     * Holds the last intent built by a btn handler; each handler overwrites it before passing it
     * on, and the showInterstitial parameter of the same name shadows it.
     */
    Intent intent;
    /**
     * Ad objects are kept in fields so the load callbacks can render them and onDestroy can
     * release them; all are assigned in onCreate, either directly or through native2 and native3.
     */
    public NativeBannerAd mNativeBannerAd;
    public NativeAd nativeAd;
    public NativeAd nativeAd2;
    public NativeAd nativeAd3;

    /**
     * Banner placed in banner_container; only this class creates and destroys it.
     */
    private AdView adView1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before any findViewById below, including the lookups that
        // run later inside the load callbacks.
        setContentView(R.layout.list_activity);
        getSupportActionBar().hide();

        // When the ad library's BuildConfig.DEBUG is set, the placement id is the resource string
        // with a fixed prefix; otherwise the resource string is used alone. Every ad created below
        // makes the same choice.
        if (com.facebook.ads.BuildConfig.DEBUG)
            adView1 = new AdView(this, "IMG_16_9_APP_INSTALL#" + getResources().getString(R.string.fb_banner2), AdSize.BANNER_HEIGHT_50);
        else
            adView1 = new AdView(this,  getResources().getString(R.string.fb_banner2), AdSize.BANNER_HEIGHT_50);

        // The banner is attached to its container before loadAd, so the view is already in the
        // layout while the request is in flight.
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView1);
        adView1.loadAd();

        if (com.facebook.ads.BuildConfig.DEBUG)
            nativeAd = new NativeAd(this, "IMG_16_9_APP_INSTALL#" + getString(R.string.fb_native_ad_id3));
        else
            nativeAd = new NativeAd(this, getString(R.string.fb_native_ad_id3));

        // Listener for the first native ad; only onAdLoaded does any work, so an error simply
        // leaves nothing added.
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            // Runs after a successful load. The attributes give a black card with a white title
            // and button, a light gray description and black button text. The rendered view is
            // added at full width with a fixed height of 800, and LayoutParams sizes are in
            // pixels.
            @Override
            public void onAdLoaded(Ad ad) {
                // Add the Ad view into the ad container.
                NativeAdViewAttributes attributes = new NativeAdViewAttributes()
                        .setBackgroundColor(Color.BLACK)
                        .setTitleTextColor(Color.WHITE)
                        .setDescriptionTextColor(Color.LTGRAY)
                        .setButtonColor(Color.WHITE)
                        .setButtonTextColor(Color.BLACK);

                // The container is looked up when the callback runs. The same native_ad_container
                // also receives the views of nativeAd2 and nativeAd3, so the three cards appear in
                // the order their loads finish, not the order they were requested.
                LinearLayout adContainer = findViewById(R.id.native_ad_container);
                // Create native UI using the ad metadata.
                NativeAdView adView = NativeAdView.render(HOTSTAR_ListActivity.this, nativeAd, attributes);
                // Add the Ad view into the ad container.
                adContainer.addView(adView, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, 800));
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });
        // The listener is attached before this call, so it is already in place when the
        // asynchronous load reports back.
        nativeAd.loadAd();

        // native2 and native3 repeat the same pattern for two more native ads. Their loads
        // complete independently of the first one, so calling them afterwards does not fix where
        // their cards appear.
        native2();
        native3();

        if (com.facebook.ads.BuildConfig.DEBUG)
            mNativeBannerAd = new NativeBannerAd(this, "IMG_16_9_APP_INSTALL#" + getResources().getString(R.string.fb_native_banner_ad_id3));
        else
            mNativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.fb_native_banner_ad_id3));

        // On success, renders the native banner as the HEIGHT_100 template with the same colours
        // and appends it to native_banner_ad_container with default layout params; the other
        // callbacks do nothing.
        mNativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                NativeAdViewAttributes attributes = new NativeAdViewAttributes()
                        .setBackgroundColor(Color.BLACK)
                        .setTitleTextColor(Color.WHITE)
                        .setDescriptionTextColor(Color.LTGRAY)
                        .setButtonColor(Color.WHITE)
                        .setButtonTextColor(Color.BLACK);

                // Add the Ad view into the ad container.
                LinearLayout nativeAdContainer = findViewById(R.id.native_banner_ad_container);
                NativeBannerAdView adView = NativeBannerAdView.render(HOTSTAR_ListActivity.this, mNativeBannerAd, NativeBannerAdView.Type.HEIGHT_100, attributes);
                nativeAdContainer.addView(adView);
            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onMediaDownloaded(Ad ad) {

            }
        });

        mNativeBannerAd.loadAd();
    }

    /**
     * Creates, wires and loads nativeAd2 with the fb_native_ad_id1 placement, and stores it in the
     * field so onDestroy can release it. Its loaded view is appended to the same container as the
     * first native ad.
     */
    public void native2() {
        if (com.facebook.ads.BuildConfig.DEBUG)
            nativeAd2 = new NativeAd(this, "IMG_16_9_APP_INSTALL#" + getString(R.string.fb_native_ad_id1));
        else
            nativeAd2 = new NativeAd(this, getString(R.string.fb_native_ad_id1));

        nativeAd2.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Add the Ad view into the ad container.
                NativeAdViewAttributes attributes = new NativeAdViewAttributes()
                        .setBackgroundColor(Color.BLACK)
                        .setTitleTextColor(Color.WHITE)
                        .setDescriptionTextColor(Color.LTGRAY)
                        .setButtonColor(Color.WHITE)
                        .setButtonTextColor(Color.BLACK);

                // This is the same container the other native ads use; addView appends, so this
                // card goes after whichever cards were added before it.
                LinearLayout adContainer = findViewById(R.id.native_ad_container);
                // Create native UI using the ad metadata.
                NativeAdView adView = NativeAdView.render(HOTSTAR_ListActivity.this, nativeAd2, attributes);
                // Add the Ad view into the ad container.
                adContainer.addView(adView, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, 800));
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });
        nativeAd2.loadAd();
    }

    /**
     * Same steps as native2, but for nativeAd3 and the fb_native_ad_id2 placement.
     */
    public void native3() {
        if (com.facebook.ads.BuildConfig.DEBUG)
            nativeAd3 = new NativeAd(this, "IMG_16_9_APP_INSTALL#" + getString(R.string.fb_native_ad_id2));
        else
            nativeAd3 = new NativeAd(this, getString(R.string.fb_native_ad_id2));

        nativeAd3.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Add the Ad view into the ad container.
                NativeAdViewAttributes attributes = new NativeAdViewAttributes()
                        .setBackgroundColor(Color.BLACK)
                        .setTitleTextColor(Color.WHITE)
                        .setDescriptionTextColor(Color.LTGRAY)
                        .setButtonColor(Color.WHITE)
                        .setButtonTextColor(Color.BLACK);

                LinearLayout adContainer = findViewById(R.id.native_ad_container);
                // Create native UI using the ad metadata.
                NativeAdView adView = NativeAdView.render(HOTSTAR_ListActivity.this, nativeAd3, attributes);
                // Add the Ad view into the ad container.
                adContainer.addView(adView, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, 800));
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });
        nativeAd3.loadAd();
    }

    /**
     * Click handler in the public single-View-argument form that an android:onClick layout
     * attribute calls. The extras carry pos equal to the button number minus one (here 0) and
     * category 1, and every handler in this class sends category 1.
     */
    public void btn1(View v) {
        intent = new Intent(HOTSTAR_ListActivity.this, HOTSTAR_LastActivity.class).putExtra("pos", 0).putExtra("category", 1);
        showInterstitial1(intent);
    }

    public void btn2(View v) {
        intent = new Intent(HOTSTAR_ListActivity.this, HOTSTAR_LastActivity.class).putExtra("pos", 1).putExtra("category", 1);
        showInterstitial2(intent);
    }

    public void btn3(View v) {
        intent = new Intent(HOTSTAR_ListActivity.this, HOTSTAR_LastActivity.class).putExtra("pos", 2).putExtra("category", 1);
        showInterstitial3(intent);
    }

    public void btn4(View v) {
        intent = new Intent(HOTSTAR_ListActivity.this, HOTSTAR_LastActivity.class).putExtra("pos", 3).putExtra("category", 1);
        showInterstitial4(intent);
    }

    public void btn5(View v) {
        intent = new Intent(HOTSTAR_ListActivity.this, HOTSTAR_LastActivity.class).putExtra("pos", 4).putExtra("category", 1);
        showInterstitial5(intent);
    }

    /**
     * The six interstitial variants rotate by button number. btn1 to btn5 use showInterstitial1 to
     * showInterstitial5, btn6 uses the unnumbered showInterstitial, and btn7 starts the cycle
     * again. So btnN picks variant N mod 6, with 0 meaning the unnumbered one.
     */
    public void btn6(View v) {
        intent = new Intent(HOTSTAR_ListActivity.this, HOTSTAR_LastActivity.class).putExtra("pos", 5).putExtra("category", 1);
        showInterstitial(intent);
    }

    public void btn7(View v) {
        intent = new Intent(HOTSTAR_ListActivity.this, HOTSTAR_LastActivity.class).putExtra("pos", 6).putExtra("category", 1);
        showInterstitial1(intent);
    }

    public void btn8(View v) {
        intent = new Intent(HOTSTAR_ListActivity.this, HOTSTAR_LastActivity.class).putExtra("pos", 7).putExtra("category", 1);
        showInterstitial2(intent);
    }

    /**
     * Worked example: 9 mod 6 = 3, so this handler uses showInterstitial3, whose placement
     * resource is FB_Interstitial1, and it sends pos 8.
     */
    public void btn9(View v) {
        intent = new Intent(HOTSTAR_ListActivity.this, HOTSTAR_LastActivity.class).putExtra("pos", 8).putExtra("category", 1);
        showInterstitial3(intent);
    }

    public void btn10(View v) {
        intent = new Intent(HOTSTAR_ListActivity.this, HOTSTAR_LastActivity.class).putExtra("pos", 9).putExtra("category", 1);
        showInterstitial4(intent);
    }

    public void btn11(View v) {
        intent = new Intent(HOTSTAR_ListActivity.this, HOTSTAR_LastActivity.class).putExtra("pos", 10).putExtra("category", 1);
        showInterstitial5(intent);
    }

    public void btn12(View v) {
        intent = new Intent(HOTSTAR_ListActivity.this, HOTSTAR_LastActivity.class).putExtra("pos", 11).putExtra("category", 1);
        showInterstitial(intent);
    }

    public void btn13(View v) {
        intent = new Intent(HOTSTAR_ListActivity.this, HOTSTAR_LastActivity.class).putExtra("pos", 12).putExtra("category", 1);
        showInterstitial1(intent);
    }

    public void btn14(View v) {
        intent = new Intent(HOTSTAR_ListActivity.this, HOTSTAR_LastActivity.class).putExtra("pos", 13).putExtra("category", 1);
        showInterstitial2(intent);
    }

    public void btn15(View v) {
        intent = new Intent(HOTSTAR_ListActivity.this, HOTSTAR_LastActivity.class).putExtra("pos", 14).putExtra("category", 1);
        showInterstitial3(intent);
    }

    /**
     * Last handler: it sends pos 15, and 16 mod 6 = 4 selects showInterstitial4.
     */
    public void btn16(View v) {
        intent = new Intent(HOTSTAR_ListActivity.this, HOTSTAR_LastActivity.class).putExtra("pos", 15).putExtra("category", 1);
        showInterstitial4(intent);
    }

    /**
     * Passes the activity, the intent and two ad ids to ADHelper.CreateInterstitial. The first id
     * comes from the FB_Interstitial6 resource. The second is the Interstitial_ADMOB resource in
     * release builds and a fixed literal under the debug flag. What happens to the intent
     * afterwards is decided inside ADHelper.
     */
    private void showInterstitial(final Intent intent) {
        if (com.facebook.ads.BuildConfig.DEBUG)
            ADHelper.CreateInterstitial(
                    HOTSTAR_ListActivity.this,
                    intent,
                    "IMG_16_9_APP_INSTALL#" + getResources().getString(R.string.FB_Interstitial6),
                    "ca-app-pub-3940256099942544/1033173712");
        else
            ADHelper.CreateInterstitial(
                    HOTSTAR_ListActivity.this,
                    intent,
                    getResources().getString(R.string.FB_Interstitial6),
                    getResources().getString(R.string.Interstitial_ADMOB));
    }

    /**
     * Same shape as showInterstitial, differing only in the placement resource: FB_Interstitial7
     * here, then 8, 1, 2 and 3 for variants 2 to 5. All six variants share Interstitial_ADMOB as
     * the release second id.
     */
    private void showInterstitial1(final Intent intent) {
        if (com.facebook.ads.BuildConfig.DEBUG)
            ADHelper.CreateInterstitial(
                    HOTSTAR_ListActivity.this,
                    intent,
                    "IMG_16_9_APP_INSTALL#" + getResources().getString(R.string.FB_Interstitial7),
                    "ca-app-pub-3940256099942544/1033173712");
        else
            ADHelper.CreateInterstitial(
                    HOTSTAR_ListActivity.this,
                    intent,
                    getResources().getString(R.string.FB_Interstitial7),
                    getResources().getString(R.string.Interstitial_ADMOB));
    }

    private void showInterstitial2(final Intent intent) {
        if (com.facebook.ads.BuildConfig.DEBUG)
            ADHelper.CreateInterstitial(
                    HOTSTAR_ListActivity.this,
                    intent,
                    "IMG_16_9_APP_INSTALL#" + getResources().getString(R.string.FB_Interstitial8),
                    "ca-app-pub-3940256099942544/1033173712");
        else
            ADHelper.CreateInterstitial(
                    HOTSTAR_ListActivity.this,
                    intent,
                    getResources().getString(R.string.FB_Interstitial8),
                    getResources().getString(R.string.Interstitial_ADMOB));
    }

    private void showInterstitial3(final Intent intent) {
        if (com.facebook.ads.BuildConfig.DEBUG)
            ADHelper.CreateInterstitial(
                    HOTSTAR_ListActivity.this,
                    intent,
                    "IMG_16_9_APP_INSTALL#" + getResources().getString(R.string.FB_Interstitial1),
                    "ca-app-pub-3940256099942544/1033173712");
        else
            ADHelper.CreateInterstitial(
                    HOTSTAR_ListActivity.this,
                    intent,
                    getResources().getString(R.string.FB_Interstitial1),
                    getResources().getString(R.string.Interstitial_ADMOB));
    }

    private void showInterstitial4(final Intent intent) {
        if (com.facebook.ads.BuildConfig.DEBUG)
            ADHelper.CreateInterstitial(
                    HOTSTAR_ListActivity.this,
                    intent,
                    "IMG_16_9_APP_INSTALL#" + getResources().getString(R.string.FB_Interstitial2),
                    "ca-app-pub-3940256099942544/1033173712");
        else
            ADHelper.CreateInterstitial(
                    HOTSTAR_ListActivity.this,
                    intent,
                    getResources().getString(R.string.FB_Interstitial2),
                    getResources().getString(R.string.Interstitial_ADMOB));
    }

    private void showInterstitial5(final Intent intent) {
        if (com.facebook.ads.BuildConfig.DEBUG)
            ADHelper.CreateInterstitial(
                    HOTSTAR_ListActivity.this,
                    intent,
                    "IMG_16_9_APP_INSTALL#" + getResources().getString(R.string.FB_Interstitial3),
                    "ca-app-pub-3940256099942544/1033173712");
        else
            ADHelper.CreateInterstitial(
                    HOTSTAR_ListActivity.this,
                    intent,
                    getResources().getString(R.string.FB_Interstitial3),
                    getResources().getString(R.string.Interstitial_ADMOB));
    }

    /**
     * Keeps the default back handling; the override adds nothing.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Releases all five ad objects before super.onDestroy. The null checks skip any field that was
     * never assigned, for example when onCreate stopped before reaching it.
     */
    @Override
    protected void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }

        if (nativeAd2 != null) {
            nativeAd2.destroy();
        }

        if (nativeAd3 != null) {
            nativeAd3.destroy();
        }

        if (mNativeBannerAd != null) {
            mNativeBannerAd.destroy();
        }

        if (adView1 != null) {
            adView1.destroy();
        }
        super.onDestroy();
    }
}
