package com.google.android.gms.internal.ads;

/**
 * Stand-in for an internal of Google Mobile Ads: a scheduler with a fixed number of threads.
 */
public final class ji0 {
    public final int threads;

    public ji0(int threads) {
        this.threads = threads;
    }
}
