/*
 * Handles full-screen events for an interstitial ad shown by WeatherRebornActivity and reaches the
 * activity through the holder. Dismissal clears the activity's interstitialAd and requests new
 * ads. A failure to show only clears the reference. The other events only write log lines.
 */
package com.evtalix.weather.SimpleWeather.Activity;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialAdCallback extends FullScreenContentCallback {

    /**
     * Gives access to the activity whose interstitialAd field these callbacks reset.
     */
    public final InterstitialAdHolder holder;

    public InterstitialAdCallback(InterstitialAdHolder interstitialAdHolder)
    {
        holder = interstitialAdHolder;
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
        // The reference is cleared before loadAds() runs, so the dismissed ad is not kept while a
        // new one is requested.
        WeatherRebornActivity activity = holder.activity;
        activity.interstitialAd = null;
        activity.loadAds();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError aderror)
    {
        Log.e("WeatherRebornActivity", "Ad failed to show fullscreen content.");
        // After a failure the reference is cleared but loadAds() is not called, so no new request
        // starts from this callback.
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
