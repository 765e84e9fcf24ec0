// Stand-in for the Audience Network SDK (com.facebook.ads), which is not rebuilt here: only what the app calls.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** A native banner, drawn as a plain view in the attributes' background colour, at its type's height. */
public class NativeBannerAdView extends View {

    public enum Type {
        HEIGHT_100(100);

        /** In dp. */
        final int height;

        Type(int height) {
            this.height = height;
        }
    }

    NativeBannerAdView(Context context, Type type, NativeAdViewAttributes attributes) {
        super(context);
        setBackgroundColor(attributes.backgroundColor);
        setMinimumHeight(Math.round(type.height * context.getResources().getDisplayMetrics().density));
    }

    public static NativeBannerAdView render(Context context, NativeBannerAd nativeBannerAd, Type type,
                                            NativeAdViewAttributes attributes) {
        return new NativeBannerAdView(context, type, attributes);
    }
}
