package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads: hears how an ad load ends.
 */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
