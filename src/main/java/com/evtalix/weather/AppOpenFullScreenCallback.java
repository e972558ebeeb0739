/*
 * Full-screen callback for the app-open ad: whether the ad is dismissed or fails to show, the same
 * proceed path runs, so the user always reaches the main screen.
 */
package com.evtalix.weather;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.listeners.StartActivityCallback;

/**
 * Goes on to the main screen once the app-open ad closes or fails to show, and loads the next ad.
 */
public class AppOpenFullScreenCallback extends FullScreenContentCallback {
    private final AppOpenAdManager adManager;
    private final StartActivityCallback callback;
    private final Activity activity;

    public AppOpenFullScreenCallback(AppOpenAdManager adManager, StartActivityCallback callback, Activity activity) {
        this.adManager = adManager;
        this.callback = callback;
        this.activity = activity;
    }

    /**
     * The used ad is cleared first so that isAdAvailable is false and the preload at the end is
     * not skipped; the showing flag drops before the screen changes.
     */
    private void proceed() {
        adManager.appOpenAd = null;
        adManager.isShowingAd = false;
        callback.proceed();
        adManager.loadAd(activity);
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        proceed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        proceed();
    }
}
