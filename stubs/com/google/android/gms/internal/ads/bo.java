package com.google.android.gms.internal.ads;

/**
 * Stand-in for an internal of Google Mobile Ads: what to do when the ads service can't be reached.
 */
public final class bo {
    public bo(co state, wn result) {
    }
}
