package com.google.android.gms.internal.measurement;

/**
 * Stand-in for an internal of Google's measurement SDK: the holder of a flag, whose supplier z
 * gives the flag's value.
 */
public final class bc_2 {
    public static final bc_2 A = new bc_2();

    public final Supplier z = new Supplier();

    public static final class Supplier {
        public Object zza_3() {
            return new cc_2();
        }
    }
}
