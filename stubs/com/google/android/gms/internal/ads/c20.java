package com.google.android.gms.internal.ads;

/**
 * Stand-in for an internal of Google Mobile Ads: the creator of mediation adapters, which the
 * stand-in has none of.
 */
public final class c20 {
}
