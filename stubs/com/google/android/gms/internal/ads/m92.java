package com.google.android.gms.internal.ads;

/**
 * Stand-in for an internal of Google Mobile Ads: a catalogue of a primitive's wrapper and key
 * manager.
 */
public final class m92 {
    public Object zza() {
        return null;
    }

    public Object zzb() {
        return null;
    }
}
