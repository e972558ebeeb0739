package com.google.android.gms.internal.ads;

/**
 * Stand-in for an internal of Google Mobile Ads: one media extractor.
 */
public final class ug implements jg {
}
