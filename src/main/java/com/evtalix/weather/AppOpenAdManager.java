/*
 * Holds at most one app-open ad and blocks overlapping loads: loadAd returns early while a load is
 * running or an ad is already held. The flags are plain public fields that
 * AppOpenFullScreenCallback and AppController read and reset.
 */
package com.evtalix.weather;

import android.content.Context;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Loads the app-open ad that the splash screen shows before the main screen.
 */
public class AppOpenAdManager {
    public AppOpenAd appOpenAd;
    public boolean isLoadingAd;
    public boolean isShowingAd;

    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    public void loadAd(Context context) {
        // Two quick calls start only one request, because isLoadingAd is set before the
        // asynchronous load begins.
        if (isLoadingAd || isAdAvailable()) {
            return;
        }
        isLoadingAd = true;
        AdRequest.Builder request = new AdRequest.Builder();
        if (!AppController.isInitialized) {
            request.addNetworkExtrasBundle(AdMobAdapter.class, AppController.createNonPersonalizedAdsBundle());
        }
        AppOpenAd.load(context, context.getString(R.string.admob_app_open_id), request.build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        isLoadingAd = false;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        // Only the loading flag clears on failure, so the next loadAd call tries
                        // again.
                        isLoadingAd = false;
                    }
                });
    }
}
