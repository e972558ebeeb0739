package com.google.android.gms.internal.ads;

/**
 * Stand-in for an internal of Google Mobile Ads: what to do once the ads service connects.
 */
public final class ao {
    public final co state;
    public final tn request;
    public final wn result;

    public ao(co state, tn request, wn result) {
        this.state = state;
        this.request = request;
        this.result = result;
    }
}
