package com.google.android.gms.ads.initialization;

/**
 * Stand-in for Google Mobile Ads: hears that the SDK has started.
 */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
