package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stand-in for an internal of Google Mobile Ads: a native ad listener passed across the service
 * boundary.
 */
public final class c50 {
    public final NativeAd.OnNativeAdLoadedListener listener;

    public c50(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
