package com.google.android.gms.ads.initialization;

/**
 * Stand-in for Google Mobile Ads: how the SDK's start went.
 */
public interface InitializationStatus {
}
