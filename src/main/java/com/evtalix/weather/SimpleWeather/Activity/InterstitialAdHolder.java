/*
 * Load callback for the main screen's interstitial. On success it stores the ad on the activity
 * and attaches an InterstitialAdCallback built from this holder; on failure it nulls the field, so
 * callers see that no ad is held.
 */
package com.evtalix.weather.SimpleWeather.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Keeps the main screen's interstitial once it has loaded, with its full-screen callbacks.
 */
public final class InterstitialAdHolder extends InterstitialAdLoadCallback {
    public final WeatherRebornActivity activity;

    public InterstitialAdHolder(WeatherRebornActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        activity.interstitialAd = ad;
        ad.setFullScreenContentCallback(new InterstitialAdCallback(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Nulling also drops any earlier ad still held.
        activity.interstitialAd = null;
    }
}
