// Stand-in for the Audience Network SDK (com.facebook.ads), which is not rebuilt here: only what the app calls.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** A native ad, drawn as a plain view in the attributes' background colour. */
public class NativeAdView extends View {

    NativeAdView(Context context, NativeAdViewAttributes attributes) {
        super(context);
        setBackgroundColor(attributes.backgroundColor);
    }

    public static NativeAdView render(Context context, NativeAd nativeAd, NativeAdViewAttributes attributes) {
        return new NativeAdView(context, attributes);
    }
}
