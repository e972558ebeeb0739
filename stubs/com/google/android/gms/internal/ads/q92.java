package com.google.android.gms.internal.ads;

/**
 * Stand-in for an internal of Google Mobile Ads: a cryptographic primitive.
 */
public interface q92 {
}
