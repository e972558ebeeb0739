/*
 * Handles the result of a consent status request for WeatherRebornActivity. Each status is turned
 * into a personalized or non-personalized ad setup. An unknown status from a possible EEA location
 * instead builds and loads a consent form, whose events then go to ConsentFormCallback. If the
 * status cannot be fetched, the ads SDK is initialized directly and every ad type is loaded.
 */
package com.evtalix.weather.SimpleWeather.Activity;

import android.util.Log;

import chartlabels.NoOpInitializationListener;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.MobileAds;

import java.net.MalformedURLException;
import java.net.URL;

public final class ConsentInfoListener implements ConsentInfoUpdateListener
{
    /**
     * The activity that receives the ad setup calls and holds the built consent form.
     */
    public final WeatherRebornActivity activity;

    @Override
    public final void onFailedToUpdateConsentInfo(String reason)
    {
        WeatherRebornActivity activity1 = activity;
        // On failure no consent choice is applied. The SDK is started with a listener that does
        // nothing, and then interstitial, rewarded and app-open ads are requested in that order.
        MobileAds.initialize(activity1, new NoOpInitializationListener());
        activity1.loadAds();
        activity1.loadRewardedAd();
        activity1.loadAppOpenAd();
    }

    @Override
    public final void onConsentInfoUpdated(ConsentStatus consentstatus)
    {
        WeatherRebornActivity activity1 = activity;
        // Personalized and non-personalized statuses go straight to the matching static setup
        // method on the activity.
        switch (consentstatus)
        {
            case PERSONALIZED:
                Log.d("WeatherRebornActivity", "Showing Personalized ads");
                WeatherRebornActivity.showPersonalizedAds(activity1);
                break;
            case NON_PERSONALIZED:
                WeatherRebornActivity.showNonPersonalizedAds(activity1);
                break;
            // An UNKNOWN status falls back to personalized ads unless the request may come from
            // the EEA, in which case the consent form is built instead.
            case UNKNOWN:
                Log.d("WeatherRebornActivity", "Requesting Consent");
                if (ConsentInformation.getInstance(activity1.getBaseContext()).isRequestLocationInEeaOrUnknown())
                {
                    int consentFormCount = WeatherRebornActivity.consentFormCount;
                    URL url;
                    try
                    {
                        url = new URL("https://consent.example/legal");
                    }
                    catch (MalformedURLException malformedurlexception)
                    {
                        malformedurlexception.printStackTrace();
                        url = null;
                    }
                    // The form offers both the personalized and the non-personalized option. It is
                    // stored on the activity before load() so that
                    // ConsentFormCallback.onConsentFormLoaded can find and show it.
                    ConsentForm.Builder builder = new ConsentForm.Builder(activity1, url);
                    builder.withListener(new ConsentFormCallback(activity1));
                    builder.withPersonalizedAdsOption();
                    builder.withNonPersonalizedAdsOption();
                    activity1.consentForm = builder.build();
                    activity1.consentForm.load();
                    break;
                }
                // Reached only when the location is known to be outside the EEA.
                WeatherRebornActivity.showPersonalizedAds(activity1);
                break;
            // Any status other than the three named cases also falls back to personalized ads.
            default:
                WeatherRebornActivity.showPersonalizedAds(activity1);
                break;
        }
    }

    public ConsentInfoListener(WeatherRebornActivity activity1)
    {
        activity = activity1;
    }
}
