package com.google.android.gms.internal.ads;

/**
 * Stand-in for an internal of Google Mobile Ads: the pending answer of the ads service.
 */
public final class wn {
    public final co state;

    public wn(co state) {
        this.state = state;
    }
}
