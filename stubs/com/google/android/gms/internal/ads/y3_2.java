package com.google.android.gms.internal.ads;

/**
 * Stand-in for an internal of Google Mobile Ads where the compiler put a Kotlin helper: it turns
 * an exception into a failed Result.
 */
public final class y3_2 {
    public static Object a(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
