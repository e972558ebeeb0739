package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads: the stand-in has no ads, so every load ends in this error.
 */
public class LoadAdError extends AdError {
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError() {
        super(ERROR_CODE_NO_FILL, "No ad to show.");
    }
}
