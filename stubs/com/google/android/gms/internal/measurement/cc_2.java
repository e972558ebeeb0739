package com.google.android.gms.internal.measurement;

/**
 * Stand-in for an internal of Google's measurement SDK: a flag's value, which without a server is
 * its default, off.
 */
public final class cc_2 {
    public Object zza() {
        return Boolean.FALSE;
    }
}
