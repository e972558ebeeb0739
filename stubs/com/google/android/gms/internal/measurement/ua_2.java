package com.google.android.gms.internal.measurement;

/**
 * Stand-in for an internal of Google's measurement SDK: a flag, which without a server keeps its
 * default of 0.
 */
public final class ua_2 {
    public static final ua_2 A = new ua_2();

    public ua_2 zza_3() {
        return this;
    }

    public long zzb() {
        return 0L;
    }
}
