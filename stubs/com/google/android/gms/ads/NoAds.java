package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Part of the Google Mobile Ads stand-in: it has no ads, so every request is logged as the SDK
 * logs it (tag "Ads", with the network extras it carries) and then fails with "no fill" on the
 * main thread.
 */
public final class NoAds {
    public static void fail(String adUnitId, AdRequest request, Runnable onFailure) {
        Log.i("Ads", "Ad request for " + adUnitId + " with extras " + request.networkExtras + ": no fill");
        new Handler(Looper.getMainLooper()).post(onFailure);
    }
}
