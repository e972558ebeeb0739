package com.google.android.gms.internal.measurement;

/**
 * Stand-in for an internal of Google's measurement SDK: a flag, which without a server keeps its
 * default of 0.
 */
public final class yb_2 {
    public static final yb_2 A = new yb_2();

    public yb_2 zza_3() {
        return this;
    }

    public long zzb() {
        return 0L;
    }
}
