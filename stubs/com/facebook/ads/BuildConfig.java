// Stand-in for the Audience Network SDK (com.facebook.ads), which is not rebuilt here: only what the app calls.
package com.facebook.ads;

/** As in a release build of the SDK. */
public final class BuildConfig {

    public static final boolean DEBUG = false;
}
