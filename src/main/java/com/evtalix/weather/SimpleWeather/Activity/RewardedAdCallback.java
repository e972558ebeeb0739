/*
 * Handles full-screen events for an ad reached through RewardedAdHolder's activity. Dismissal
 * clears the activity's interstitialAd field and calls loadAds(). A failure to show clears the
 * same field. The remaining events only write log lines.
 */
package com.evtalix.weather.SimpleWeather.Activity;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class RewardedAdCallback extends FullScreenContentCallback {

    /**
     * Gives access to the activity whose fields these callbacks change.
     */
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
    public final void onAdDismissedFullScreenContent()
    {
        Log.d("WeatherRebornActivity", "Ad dismissed fullscreen content.");
        // These are the same steps InterstitialAdCallback takes on dismissal: the interstitialAd
        // field is set to null, and then loadAds() is called.
        WeatherRebornActivity activity = holder.activity;
        activity.interstitialAd = null;
        activity.loadAds();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError aderror)
    {
        Log.e("WeatherRebornActivity", "Ad failed to show fullscreen content.");
        // On failure only the activity's interstitialAd field is cleared, and no load is started.
        holder.activity.interstitialAd = null;
    }

    @Override
    public final void onAdImpression()
    {
        Log.d("WeatherRebornActivity", "Ad recorded an impression.");
    }

    @Override
    public final void onAdShowedFullScreenContent()
    {
        Log.d("WeatherRebornActivity", "Ad showed fullscreen content.");
    }


}
