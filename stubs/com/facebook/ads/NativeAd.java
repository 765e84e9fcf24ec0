// Stand-in for the Audience Network SDK (com.facebook.ads), which is not rebuilt here: only what the app calls.
package com.facebook.ads;

import android.content.Context;

public class NativeAd extends AdBase<NativeAdListener> {

    public NativeAd(Context context, String placementId) {
        super(context);
    }
}
