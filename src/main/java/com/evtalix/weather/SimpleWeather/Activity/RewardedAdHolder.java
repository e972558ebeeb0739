/*
 * Load callback for the main screen's rewarded ad. On success it stores the ad on the activity and
 * attaches a RewardedAdCallback built from this holder; on failure it clears the field.
 */
package com.evtalix.weather.SimpleWeather.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Keeps the main screen's rewarded ad once it has loaded, with its full-screen callbacks.
 */
public final class RewardedAdHolder extends RewardedAdLoadCallback {
    public final WeatherRebornActivity activity;

    public RewardedAdHolder(WeatherRebornActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(RewardedAd ad) {
        activity.rewardedAd = ad;
        ad.setFullScreenContentCallback(new RewardedAdCallback(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // An earlier ad that was never shown is dropped too.
        activity.rewardedAd = null;
    }
}
