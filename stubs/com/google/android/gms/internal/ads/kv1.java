package com.google.android.gms.internal.ads;

/**
 * Stand-in for an internal of Google Mobile Ads: a step that turns one value into another.
 */
public interface kv1 {
    Object zza_3(Object value) throws Exception;
}
