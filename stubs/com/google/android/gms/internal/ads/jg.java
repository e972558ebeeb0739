package com.google.android.gms.internal.ads;

/**
 * Stand-in for an internal of Google Mobile Ads: a media extractor.
 */
public interface jg {
}
