package com.google.android.gms.internal.ads;

/**
 * Stand-in for an internal of Google Mobile Ads: makes the media extractors.
 */
public interface kg {
    jg[] zza();
}
