// Stand-in for the Audience Network SDK (com.facebook.ads), which is not rebuilt here: only what the app calls.
package com.facebook.ads;

/** What every ad's listener is told. */
public interface AdListener {

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
