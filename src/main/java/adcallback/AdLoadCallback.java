/*
 * Passes a loaded rewarded interstitial to the photo screen through setInterstitialAd. Only the
 * success callback is overridden, so nothing here reacts to a failed load.
 */
package adcallback;

import com.evtalix.weather.unsplash.presentation.PhotoShowActivity;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

/**
 * Keeps the photo screen's rewarded interstitial once it has loaded.
 */
public final class AdLoadCallback extends RewardedInterstitialAdLoadCallback {
    private final PhotoShowActivity activity;

    public AdLoadCallback(PhotoShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(RewardedInterstitialAd ad) {
        activity.setInterstitialAd(ad);
    }
}
