package com.google.android.gms.internal.ads;

/**
 * Stand-in for an internal of Google Mobile Ads: a request to the ads service.
 */
public final class tn {
}
