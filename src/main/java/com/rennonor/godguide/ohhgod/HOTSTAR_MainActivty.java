/*
 * Builds the main screen: it loads a native ad and a native banner ad into fixed containers,
 * prebuilds an exit dialog and a thank-you dialog that each carry their own native ad, and wires
 * button handlers for sharing, rating and moving to the home screen. onCreate must build the exit
 * dialog before the back key is used, because onBackPressed only shows that prebuilt dialog. The
 * exit dialog's yes button hands off to the thank-you dialog, whose button closes the whole task.
 * Every ad and dialog is kept in a field so onDestroy can release it. When the ads library's DEBUG
 * flag is set, every placement id gets a test ad type prefix and the interstitial gets a fixed
 * AdMob unit id.
 */
package com.rennonor.godguide.ohhgod;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

public class HOTSTAR_MainActivty extends AppCompatActivity {

    /**
     * Target of the Start button; it is assigned just before being handed to the interstitial
     * helper.
     */
    Intent intent;
    /**
     * Exit confirmation dialog, built once by exitdialog and shown on every back press.
     */
    Dialog dialog;
    /**
     * Thank-you dialog, built by thankdialog and shown only from the exit dialog's yes button.
     */
    Dialog dialog1;

    /**
     * nativeAd fills the main screen, nativeAd1 the exit dialog and nativeAd2 the thank-you
     * dialog; onDestroy destroys whichever of them were created.
     */
    public NativeAd nativeAd,nativeAd1,nativeAd2;

    public NativeBannerAd mNativeBannerAd;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for this window; the action bar is hidden separately below.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.main_activity);
        getSupportActionBar().hide();
        // Both dialogs are built here, ahead of any user input, so their native ads start loading
        // at launch and onBackPressed never finds dialog unset.
        exitdialog();
        thankdialog();

        // The branch reads the ads library's BuildConfig, not the app's; when it is true, the
        // placement id is prefixed with a test ad type tag.
        if (com.facebook.ads.BuildConfig.DEBUG){
            nativeAd=new NativeAd(this,"IMG_16_9_APP_INSTALL#"+getString(R.string.fb_native_ad_id1));
        }else {
            nativeAd=new NativeAd(this,getString(R.string.fb_native_ad_id1));

        }

        // Listener for the main-screen native ad; only onError and onAdLoaded do anything, and the
        // other callbacks are left empty.
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

                // A failed load is only logged under the tag "DD", and native_ad_container stays
                // empty.
                Log.e("DD", "onError: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {


                // Every native ad in these screens uses this colour scheme: black background,
                // white title and button, light grey description and black button text.
                NativeAdViewAttributes nativeAdViewAttributes = new NativeAdViewAttributes()
                        .setBackgroundColor(Color.BLACK)
                        .setTitleTextColor(Color.WHITE)
                        .setDescriptionTextColor(Color.LTGRAY)
                        .setButtonColor(Color.WHITE)
                        .setButtonTextColor(Color.BLACK);
                // Renders from the nativeAd field, not from the callback argument, so the field
                // must still hold this ad when the load finishes.
                View adView = NativeAdView.render(HOTSTAR_MainActivty.this, nativeAd, nativeAdViewAttributes);
                LinearLayout nativeAdContainer = findViewById(R.id.native_ad_container);

                // The height is 800 raw pixels, not dp, so the ad's physical size varies with
                // screen density.
                LinearLayout.LayoutParams layoutParams = new
                        LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 800);

                nativeAdContainer.addView(adView, layoutParams);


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








        // The native banner ad follows the same debug/release placement choice as above, with its
        // own id resource.
        if (com.facebook.ads.BuildConfig.DEBUG){
            mNativeBannerAd = new NativeBannerAd(this, "IMG_16_9_APP_INSTALL#"+getResources().getString(R.string.fb_native_banner_ad_id1));
        }else {
            mNativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.fb_native_banner_ad_id1));
        }


        NativeAdListener nativeAdListener1 = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("DD", "onError: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                NativeAdViewAttributes nativeAdViewAttributes = new NativeAdViewAttributes()
                        .setBackgroundColor(Color.BLACK)
                        .setTitleTextColor(Color.WHITE)
                        .setDescriptionTextColor(Color.LTGRAY)
                        .setButtonColor(Color.WHITE)
                        .setButtonTextColor(Color.BLACK);
                // Rendered at the library's HEIGHT_100 type and added with the container's default
                // layout params, not with a fixed pixel height.
                View adView = NativeBannerAdView.render(HOTSTAR_MainActivty.this, mNativeBannerAd, NativeBannerAdView.Type.HEIGHT_100, nativeAdViewAttributes);
                LinearLayout nativeAdContainer = findViewById(R.id.native_banner_ad_container);
                nativeAdContainer.addView(adView);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        mNativeBannerAd.setAdListener(nativeAdListener1);
        mNativeBannerAd.loadAd();


    }


    /**
     * Loads the exit dialog's native ad into the frame m passed in by exitdialog, and replaces
     * nativeAd1 on every call. Errors are ignored, so a failed load leaves the frame empty.
     */
    public void loadNative(FrameLayout m) {
        if (com.facebook.ads.BuildConfig.DEBUG){
            nativeAd1=new NativeAd(this,"IMG_16_9_APP_INSTALL#"+getString(R.string.fb_native_ad_id2));
        }else {
            nativeAd1=new NativeAd(this,getString(R.string.fb_native_ad_id2));
        }


        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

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
                // The rendered view is full width and 800 pixels tall, the same as the main-screen
                // ad.
                View adView = NativeAdView.render(HOTSTAR_MainActivty.this, nativeAd1, nativeAdViewAttributes);

                LinearLayout.LayoutParams layoutParams = new
                        LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 800);
                m.addView(adView,layoutParams);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        nativeAd1.setAdListener(nativeAdListener);
        nativeAd1.loadAd();

    }


    /**
     * Works like loadNative, but for the thank-you dialog, using nativeAd2 and the third native ad
     * id.
     */
    public void loadNative1(FrameLayout m) {
        if (com.facebook.ads.BuildConfig.DEBUG){
            nativeAd2=new NativeAd(this,"IMG_16_9_APP_INSTALL#"+getString(R.string.fb_native_ad_id3));
        }else {
            nativeAd2=new NativeAd(this,getString(R.string.fb_native_ad_id3));
        }


        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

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
                View adView = NativeAdView.render(HOTSTAR_MainActivty.this, nativeAd2, nativeAdViewAttributes);

                LinearLayout.LayoutParams layoutParams = new
                        LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 800);
                m.addView(adView,layoutParams);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        nativeAd2.setAdListener(nativeAdListener);
        nativeAd2.loadAd();

    }

    /**
     * Sends the user to HOTSTAR_HomeActivity through the interstitial helper instead of starting
     * that activity directly.
     */
    public void Start(View view) {
        intent = new Intent(this, HOTSTAR_HomeActivity.class);
        showInterstitial1(intent);
    }

    /**
     * Opens the system share chooser with a plain-text message that ends in the store link built
     * from this app's package name.
     */
    public void Share(View view) {
        Intent messageIntent = new Intent(Intent.ACTION_SEND);
        messageIntent.setType("text/plain");
        messageIntent.putExtra(Intent.EXTRA_TEXT, "Let me recommend you this application\n\nhttp://play.google.com/store/apps/details?id="+getPackageName());
        startActivity(Intent.createChooser(messageIntent, "share Using"));
    }

    /**
     * Tries the market: scheme first; if no installed app handles it, startActivity throws
     * ActivityNotFoundException and the same details page is opened as a web URL.
     */
    public void rate(View view) {
        try {
            final String appPackageName = getPackageName();
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            final String appPackageName = getPackageName();
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    /**
     * Passes the target intent, the Facebook interstitial id and an AdMob unit id to
     * ADHelper.CreateInterstitial. In the debug branch, the Facebook id gets the test prefix and
     * the AdMob id is a fixed literal instead of the string resource.
     */
    private void showInterstitial1(Intent intent) {
        if (com.facebook.ads.BuildConfig.DEBUG){
            ADHelper.CreateInterstitial(this, intent, "IMG_16_9_APP_INSTALL#"+getResources().getString(R.string.FB_Interstitial1),
                    "ca-app-pub-3940256099942544/1033173712");
        }else {
            ADHelper.CreateInterstitial(this, intent, getResources().getString(R.string.FB_Interstitial1),
                    getResources().getString(R.string.Interstitial_ADMOB));
        }
    }

    /**
     * Back never closes this screen directly; it only shows the exit dialog, so the user leaves
     * through that dialog's buttons.
     */
    @Override
    public void onBackPressed() {
        dialog.show();
    }


    /**
     * Builds the exit dialog from R.layout.exit with a transparent window background so that only
     * the layout's own drawing shows, starts its native ad load and wires its three text buttons.
     */
    public void exitdialog() {

        dialog = new Dialog(this);
        dialog.setContentView(R.layout.exit);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        FrameLayout m = dialog.findViewById(R.id.nativeView);
        loadNative(m);

        TextView yes = dialog.findViewById(R.id.tv_yesh);
        TextView rate = dialog.findViewById(R.id.tv_rate);
        TextView no = dialog.findViewById(R.id.tv_no);

        // No only closes the dialog and leaves the user on this screen.
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Yes swaps to the thank-you dialog; dialog1 already exists by the time this can be
        // clicked, because onCreate calls thankdialog right after exitdialog.
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialog1.show();
            }
        });
        // Rate closes the dialog first, then uses the same market-then-web fallback as rate.
        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                try {
                    final String appPackageName = getPackageName();
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    final String appPackageName = getPackageName();
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            }
        });

    }


    /**
     * Builds the thank-you dialog the same way as the exit dialog, with its own native ad; its
     * single button ends the app.
     */
    public void thankdialog() {

        dialog1 = new Dialog(this);
        dialog1.setContentView(R.layout.thank);
        dialog1.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        FrameLayout m = dialog1.findViewById(R.id.nativeView);
        loadNative1(m);

        TextView yes = dialog1.findViewById(R.id.tv_yesh);

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
                // finishAffinity finishes this activity and the activities below it in the task
                // that share its affinity, so more than just this screen is closed.
                finishAffinity();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The null checks cover a destroy that happens before these ads and dialogs were created.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        if (mNativeBannerAd != null) {
            mNativeBannerAd.destroy();
        }
        if (nativeAd1 != null) {
            nativeAd1.destroy();
        }
        if (nativeAd2 != null) {
            nativeAd2.destroy();
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        if (dialog1 != null) {
            dialog1.dismiss();
        }
        // Dismissing the dialogs here, before super.onDestroy, keeps them from outliving the
        // activity's window.
        super.onDestroy();
    }
}
