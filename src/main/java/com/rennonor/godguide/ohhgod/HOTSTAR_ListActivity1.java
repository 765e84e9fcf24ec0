/*
 * Shows a six-button list screen with a banner, one native ad and one native banner, and routes
 * each button to LanguageActivity with a position extra. onCreate creates and loads the three ads.
 * The native ad and the native banner add their rendered views to their containers only from
 * onAdLoaded, so a failed load leaves the container as laid out. Each btn handler builds its
 * intent and passes it to its own showInterstitial variant, which forwards it to
 * ADHelper.CreateInterstitial together with two ad ids. onDestroy releases the three ad objects.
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

public class HOTSTAR_ListActivity1 extends AppCompatActivity {

    /**
     * Holds the last intent built by a btn handler; it is overwritten on each press and shadowed
     * by the showInterstitial parameter of the same name.
     */
    Intent intent;
    private AdView adView1;
    /**
     * These are held in fields so the load callbacks can render them and onDestroy can destroy
     * them.
     */
    public NativeAd nativeAd;
    public NativeBannerAd mNativeBannerAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The action bar is hidden here before setContentView, the reverse of the order in
        // HOTSTAR_ListActivity. All the findViewById calls below come after setContentView, which
        // they require.
        getSupportActionBar().hide();
        setContentView(R.layout.list_activity1);

        // When the ad library's debug flag is set, the fb_banner3 placement gets a fixed prefix;
        // otherwise the resource is used alone. Every ad below makes the same choice.
        if (com.facebook.ads.BuildConfig.DEBUG)
            adView1 = new AdView(this, "IMG_16_9_APP_INSTALL#" + getResources().getString(R.string.fb_banner3), AdSize.BANNER_HEIGHT_50);
        else
            adView1 = new AdView(this, getResources().getString(R.string.fb_banner3), AdSize.BANNER_HEIGHT_50);

        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView1);

        // The banner is already in banner_container when loadAd starts the asynchronous request.
        adView1.loadAd();

        if(com.facebook.ads.BuildConfig.DEBUG)
            nativeAd = new NativeAd(this, "IMG_16_9_APP_INSTALL#" + getString(R.string.fb_native_ad_id1));
        else
            nativeAd = new NativeAd(this, getString(R.string.fb_native_ad_id1));

        // Listener for the single native ad; only onAdLoaded acts, and errors are ignored.
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            // On load, the ad is rendered with a black background, a white title and button, a
            // light gray description and black button text. It is then appended to
            // native_ad_container at full width with a fixed height of 800 pixels.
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
                NativeAdView adView = NativeAdView.render(HOTSTAR_ListActivity1.this, nativeAd, attributes);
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
        // The listener was attached above, before the request starts, so the load result reaches
        // it.
        nativeAd.loadAd();

        if (com.facebook.ads.BuildConfig.DEBUG)
            mNativeBannerAd = new NativeBannerAd(this, "IMG_16_9_APP_INSTALL#" + getResources().getString(R.string.fb_native_banner_ad_id2));
        else
            mNativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.fb_native_banner_ad_id2));

        // On success, renders the native banner as the HEIGHT_100 template with the same colours
        // and appends it to native_banner_ad_container with default layout params.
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
                NativeBannerAdView adView = NativeBannerAdView.render(HOTSTAR_ListActivity1.this, mNativeBannerAd, NativeBannerAdView.Type.HEIGHT_100, attributes);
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
     * Handlers take the public single-View-argument form that android:onClick uses. pos is the
     * button number minus one, giving 0 to 5, and unlike HOTSTAR_ListActivity no category extra is
     * sent.
     */
    public void btn1(View v) {
        intent = new Intent(HOTSTAR_ListActivity1.this, LanguageActivity.class).putExtra("pos", 0);
        showInterstitial1(intent);
    }

    public void btn2(View v) {
        intent = new Intent(HOTSTAR_ListActivity1.this, LanguageActivity.class).putExtra("pos", 1);
        showInterstitial2(intent);
    }

    public void btn3(View v) {
        intent = new Intent(HOTSTAR_ListActivity1.this, LanguageActivity.class).putExtra("pos", 2);
        showInterstitial3(intent);
    }

    public void btn4(View v) {
        intent = new Intent(HOTSTAR_ListActivity1.this, LanguageActivity.class).putExtra("pos", 3);
        showInterstitial4(intent);
    }

    public void btn5(View v) {
        intent = new Intent(HOTSTAR_ListActivity1.this, LanguageActivity.class).putExtra("pos", 4);
        showInterstitial5(intent);
    }

    /**
     * Each btnN calls showInterstitialN, which uses the placement resource FB_Interstitial(N+2);
     * for this one, 6 + 2 gives FB_Interstitial8.
     */
    public void btn6(View v) {
        intent = new Intent(HOTSTAR_ListActivity1.this, LanguageActivity.class).putExtra("pos", 5);
        showInterstitial6(intent);
    }

    /**
     * Forwards the activity, the intent and two ids to ADHelper.CreateInterstitial. The first id
     * is the FB_Interstitial3 resource. The second is Interstitial_ADMOB in release builds or a
     * fixed literal under the debug flag. Whether and when the intent is started is left to
     * ADHelper.
     */
    private void showInterstitial1(final Intent intent) {
        if (com.facebook.ads.BuildConfig.DEBUG)
            ADHelper.CreateInterstitial(
                    HOTSTAR_ListActivity1.this,
                    intent,
                    "IMG_16_9_APP_INSTALL#" + getResources().getString(R.string.FB_Interstitial3),
                    "ca-app-pub-3940256099942544/1033173712");
        else
            ADHelper.CreateInterstitial(
                    HOTSTAR_ListActivity1.this,
                    intent,
                    getResources().getString(R.string.FB_Interstitial3),
                    getResources().getString(R.string.Interstitial_ADMOB));
    }

    /**
     * Identical to showInterstitial1 except for the placement resource, FB_Interstitial4; variants
     * 3 to 6 continue with 5, 6, 7 and 8.
     */
    private void showInterstitial2(final Intent intent) {
        if (com.facebook.ads.BuildConfig.DEBUG)
            ADHelper.CreateInterstitial(
                    HOTSTAR_ListActivity1.this,
                    intent,
                    "IMG_16_9_APP_INSTALL#" + getResources().getString(R.string.FB_Interstitial4),
                    "ca-app-pub-3940256099942544/1033173712");
        else
            ADHelper.CreateInterstitial(
                    HOTSTAR_ListActivity1.this,
                    intent,
                    getResources().getString(R.string.FB_Interstitial4),
                    getResources().getString(R.string.Interstitial_ADMOB));
    }

    private void showInterstitial3(final Intent intent) {
        if (com.facebook.ads.BuildConfig.DEBUG)
            ADHelper.CreateInterstitial(
                    HOTSTAR_ListActivity1.this,
                    intent,
                    "IMG_16_9_APP_INSTALL#" + getResources().getString(R.string.FB_Interstitial5),
                    "ca-app-pub-3940256099942544/1033173712");
        else
            ADHelper.CreateInterstitial(
                    HOTSTAR_ListActivity1.this,
                    intent,
                    getResources().getString(R.string.FB_Interstitial5),
                    getResources().getString(R.string.Interstitial_ADMOB));
    }

    private void showInterstitial4(final Intent intent) {
        if (com.facebook.ads.BuildConfig.DEBUG)
            ADHelper.CreateInterstitial(
                    HOTSTAR_ListActivity1.this,
                    intent,
                    "IMG_16_9_APP_INSTALL#" + getResources().getString(R.string.FB_Interstitial6),
                    "ca-app-pub-3940256099942544/1033173712");
        else
            ADHelper.CreateInterstitial(
                    HOTSTAR_ListActivity1.this,
                    intent,
                    getResources().getString(R.string.FB_Interstitial6),
                    getResources().getString(R.string.Interstitial_ADMOB));
    }

    private void showInterstitial5(final Intent intent) {
        if (com.facebook.ads.BuildConfig.DEBUG)
            ADHelper.CreateInterstitial(
                    HOTSTAR_ListActivity1.this,
                    intent,
                    "IMG_16_9_APP_INSTALL#" + getResources().getString(R.string.FB_Interstitial7),
                    "ca-app-pub-3940256099942544/1033173712");
        else
            ADHelper.CreateInterstitial(
                    HOTSTAR_ListActivity1.this,
                    intent,
                    getResources().getString(R.string.FB_Interstitial7),
                    getResources().getString(R.string.Interstitial_ADMOB));
    }

    private void showInterstitial6(final Intent intent) {
        if (com.facebook.ads.BuildConfig.DEBUG)
            ADHelper.CreateInterstitial(
                    HOTSTAR_ListActivity1.this,
                    intent,
                    "IMG_16_9_APP_INSTALL#" + getResources().getString(R.string.FB_Interstitial8),
                    "ca-app-pub-3940256099942544/1033173712");
        else
            ADHelper.CreateInterstitial(
                    HOTSTAR_ListActivity1.this,
                    intent,
                    getResources().getString(R.string.FB_Interstitial8),
                    getResources().getString(R.string.Interstitial_ADMOB));
    }

    /**
     * Default back handling, unchanged.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Releases the native ad, native banner and banner before the activity is torn down. The null
     * checks cover an onCreate that ended before assignment.
     */
    @Override
    protected void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }

        if (mNativeBannerAd != null) {
            mNativeBannerAd.destroy();
        }

        if (adView1 != null) {
            adView1.destroy();
        }
        // super.onDestroy runs only after the three ads have been destroyed.
        super.onDestroy();
    }
}
