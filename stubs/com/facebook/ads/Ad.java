// Stand-in for the Audience Network SDK (com.facebook.ads), which is not rebuilt here: only what the app calls.
package com.facebook.ads;

/** An ad that a listener is told about. */
public interface Ad {

    void loadAd();

    void destroy();
}
