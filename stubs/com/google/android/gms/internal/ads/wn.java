package com.google.android.gms.internal.ads;

/**
 * Stand-in for an internal of Google Mobile Ads: the pending answer of the ads service.
 */
public final class wn {
    public wn(co state) {
    }
}
