// Stand-in for the Audience Network SDK (com.facebook.ads), which is not rebuilt here: only what the app calls.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** A banner: it takes its height once it loads. */
public class AdView extends View implements Ad {

    private final AdSize adSize;
    private boolean destroyed;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.adSize = adSize;
    }

    @Override
    public void loadAd() {
        AdBase.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && AudienceNetworkAds.check(getContext()) == null) {
                    setMinimumHeight(Math.round(adSize.height * getResources().getDisplayMetrics().density));
                    requestLayout();
                }
            }
        });
    }

    @Override
    public void destroy() {
        destroyed = true;
    }
}
