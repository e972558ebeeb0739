package com.google.android.gms.internal.ads;

/**
 * Stand-in for an internal of Google Mobile Ads: an ad size, as width, height and whether it is
 * fluid.
 */
public final class bt1 {
    public final int a, b;
    public final boolean c;

    public bt1(int width, int height, boolean fluid) {
        a = width;
        b = height;
        c = fluid;
    }
}
