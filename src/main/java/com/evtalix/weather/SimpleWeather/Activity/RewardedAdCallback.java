package com.evtalix.weather.SimpleWeather.Activity;

import android.util.Log;

import adcallbacks.FullScreenCallback;
import ads.AdFailure;

/**
 * Full-screen callbacks reached through a RewardedAdHolder; only dismissal and show failure change
 * activity state.
 */
public final class RewardedAdCallback extends FullScreenCallback {

    public final RewardedAdHolder holder;

    public RewardedAdCallback(RewardedAdHolder rewardedAdHolder)
    {
        holder = rewardedAdHolder;
    }

    @Override
    public final void onAdClicked()
    {
        Log.d("WeatherRebornActivity", "Ad was clicked.");
    }

    @Override
    public final void onAdDismissed()
    {
        Log.d("WeatherRebornActivity", "Ad dismissed fullscreen content.");
        // Dismissal clears activity.interstitialAd and calls loadAds, the same steps as
        // InterstitialAdCallback.
        WeatherRebornActivity activity = holder.activity;
        activity.interstitialAd = null;
        activity.loadAds();
    }

    @Override
    public final void onAdFailedToShow(AdFailure aderror)
    {
        Log.e("WeatherRebornActivity", "Ad failed to show fullscreen content.");
        // A failed show clears activity.interstitialAd and starts no new load.
        holder.activity.interstitialAd = null;
    }

    @Override
    public final void onAdImpression()
    {
        Log.d("WeatherRebornActivity", "Ad recorded an impression.");
    }

    @Override
    public final void onAdShowed()
    {
        Log.d("WeatherRebornActivity", "Ad showed fullscreen content.");
    }


}
