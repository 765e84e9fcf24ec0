// Stand-in for the Audience Network SDK (com.facebook.ads), which is not rebuilt here: only what the app calls.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** A listener and a load that answers it later on the main thread. */
abstract class AdBase<L extends AdListener> implements Ad {

    final Context context;
    L listener;
    boolean loaded;

    AdBase(Context context) {
        this.context = context;
    }

    public void setAdListener(L listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                AdError error = AudienceNetworkAds.check(context);
                loaded = error == null;
                if (loaded) {
                    listener.onAdLoaded(AdBase.this);
                } else {
                    listener.onError(AdBase.this, error);
                }
            }
        });
    }

    /** A destroyed ad tells its listener nothing more. */
    @Override
    public void destroy() {
        listener = null;
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
