// Stand-in for the Audience Network SDK (com.facebook.ads), which is not rebuilt here: only what the app calls.
package com.facebook.ads;

/** Why a load failed. */
public class AdError {

    private final String errorMessage;

    AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
