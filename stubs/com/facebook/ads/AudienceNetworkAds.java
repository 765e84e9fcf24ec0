// Stand-in for the Audience Network SDK (com.facebook.ads), which is not rebuilt here: only what the app calls.
package com.facebook.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Loads succeed only for the application that initialised the SDK, and only when it is online. */
public class AudienceNetworkAds {

    private static Context initialized;

    public static void initialize(Context context) {
        initialized = context.getApplicationContext();
    }

    /** Null when a load made now succeeds, else why it fails. */
    static AdError check(Context context) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            return new AdError("Network Error");
        }
        if (initialized != context.getApplicationContext()) {
            return new AdError("Audience Network SDK is not initialized");
        }
        return null;
    }
}
