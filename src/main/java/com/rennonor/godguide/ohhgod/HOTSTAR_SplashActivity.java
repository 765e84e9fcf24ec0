/*
 * Shows the splash screen, initializes Audience Network and then moves on to the main screen. With
 * no connection it waits a fixed 3 seconds; with a connection it waits until an AdMob interstitial
 * is shown and closed, or fails to load. Each of these paths starts HOTSTAR_MainActivty and
 * finishes the splash, so back does not return to it.
 */
package com.rennonor.godguide.ohhgod;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class HOTSTAR_SplashActivity extends AppCompatActivity {

    //Admob
    InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.splash_activity);
        getSupportActionBar().hide();
        AudienceNetworkAds.initialize(this);

        // Offline, no ad is requested, and the delay keeps the splash visible for 3000 ms before
        // the hand-off.
        if (!isNetworkConnected()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    startActivity(new Intent(HOTSTAR_SplashActivity.this, HOTSTAR_MainActivty.class));
                    finish();

                }
            }, 3000);
        } else {

            //Admob
            try {
                loadAd();
            } catch (ExceptionInInitializerError error) {
                error.fillInStackTrace();
                startActivity(new Intent(HOTSTAR_SplashActivity.this, HOTSTAR_MainActivty.class));
                finish();
            }

        }


    }

    /**
     * Returns false when there is no active network, because getActiveNetworkInfo returns null in
     * that case.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo()
                .isConnected();
    }

    public void loadAd(){
        interstitialAd = new InterstitialAd(HOTSTAR_SplashActivity.this);
        if (com.facebook.ads.BuildConfig.DEBUG){
            interstitialAd.setAdUnitId(getString(R.string.Interstitial_ADMOB));

        }else {
            interstitialAd.setAdUnitId(getString(R.string.Interstitial_ADMOB));

        }
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The ad is shown as soon as it loads, and the user moves on only after closing
                // it.
                interstitialAd.show();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();

                startActivity(new Intent(HOTSTAR_SplashActivity.this, HOTSTAR_MainActivty.class));
                finish();

            }

            // A failed load goes straight to the main screen, so the splash does not wait for an
            // ad that will not arrive.
            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);

                startActivity(new Intent(HOTSTAR_SplashActivity.this, HOTSTAR_MainActivty.class));
                finish();

            }
        });
    }



}
