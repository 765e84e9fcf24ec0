// Stand-in for Google Mobile Ads (com.google.android.gms.ads), which is not rebuilt here: only what the app calls.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
