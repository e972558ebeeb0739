package com.google.android.gms.internal.ads;

import android.util.Log;

/**
 * Stand-in for an internal of Google Mobile Ads: the SDK's log.
 */
public final class pb0 {
    public static void h(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }

    public static void e(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
