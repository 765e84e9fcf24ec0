/*
 * Home screen whose two buttons each run an interstitial before moving on. Topics use the second
 * Audience Network placement string and tricks use the third, while both take the AdMob unit from
 * resources in non-debug builds.
 */
package com.rennonor.godguide.ohhgod;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opens the two menus: the six topics (HOTSTAR_ListActivity1) and the tips and tricks
 * (Trick_languageActivity), each through an interstitial.
 */
public class HOTSTAR_HomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity);
        // getSupportActionBar() is used without a null check, so the theme must give this activity
        // an action bar.
        getSupportActionBar().hide();
    }

    public void topics(View view) {
        showInterstitial(new Intent(this, HOTSTAR_ListActivity1.class), R.string.FB_Interstitial2);
    }

    public void tricks(View view) {
        showInterstitial(new Intent(this, Trick_languageActivity.class), R.string.FB_Interstitial3);
    }

    /**
     * audienceNetworkId is a string resource id, not the placement itself, and both branches
     * resolve it with getString. The SDK's debug flag picks a prefixed placement and a fixed AdMob
     * unit instead.
     */
    private void showInterstitial(Intent intent, int audienceNetworkId) {
        if (com.facebook.ads.BuildConfig.DEBUG) {
            ADHelper.CreateInterstitial(this, intent, "IMG_16_9_APP_INSTALL#" + getString(audienceNetworkId),
                    "ca-app-pub-3940256099942544/1033173712");
        } else {
            ADHelper.CreateInterstitial(this, intent, getString(audienceNetworkId),
                    getString(R.string.Interstitial_ADMOB));
        }
    }
}
