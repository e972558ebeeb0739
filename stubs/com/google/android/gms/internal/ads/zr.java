package com.google.android.gms.internal.ads;

/**
 * Stand-in for an internal of Google Mobile Ads: its flags, of which the code names one.
 */
public final class zr {
    public static final tr B2 = new tr("");
}
