package com.google.android.gms.internal.ads;

/**
 * Stand-in for a piece of arithmetic that the compiler split out and put among the ads
 * internals: x * y / z + w.
 */
public final class d_2 {
    public static int a(int x, int y, int z, int w) {
        return x * y / z + w;
    }
}
