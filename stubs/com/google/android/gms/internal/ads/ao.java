package com.google.android.gms.internal.ads;

/**
 * Stand-in for an internal of Google Mobile Ads: what to do once the ads service connects.
 */
public final class ao {
    public ao(co state, tn request, wn result) {
    }
}
