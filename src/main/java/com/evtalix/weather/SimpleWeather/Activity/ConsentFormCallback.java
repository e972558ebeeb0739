/*
 * Reacts to the consent form's lifecycle events for WeatherRebornActivity. When the form loads, it
 * shows the form that ConsentInfoListener stored on the activity. When the form closes, it maps
 * the chosen status to the activity's personalized or non-personalized ad setup, unless the user
 * chose the ad-free option. The error and opened events only write log lines.
 */
package com.evtalix.weather.SimpleWeather.Activity;

import android.util.Log;

import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentStatus;

public final class ConsentFormCallback extends ConsentFormListener
{
    /**
     * The activity whose consentForm field is read and whose static ad setup methods are called.
     */
    public final WeatherRebornActivity activity;

    @Override
    public final void onConsentFormClosed(ConsentStatus consentstatus, Boolean boolean1)
    {
        Log.d("WeatherRebornActivity", "Requesting Consent: onConsentFormClosed");
        // When the Boolean is true, only a log line is written and no ad setup method runs.
        if (boolean1.booleanValue())
        {
            Log.d("WeatherRebornActivity", "Requesting Consent: User prefers AdFree");
        } else
        {
            Log.d("WeatherRebornActivity", "Requesting Consent: Requesting consent again");
            // The switch works on the status's ordinal. Ordinal 2 leads to personalized ads,
            // ordinals 0 and 1 lead to non-personalized ads, and any other ordinal does nothing.
            int i = consentstatus.ordinal();
            switch (i)
            {
                case 2:
                    WeatherRebornActivity.showPersonalizedAds(activity);
                    break;
                case 1:
                    WeatherRebornActivity.showNonPersonalizedAds(activity);
                    break;
                case 0:
                    WeatherRebornActivity.showNonPersonalizedAds(activity);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public final void onConsentFormError(String s)
    {
        Log.d("WeatherRebornActivity", (new StringBuilder()).append("Requesting Consent: onConsentFormError. Error - ").append(s).toString());
    }

    @Override
    public final void onConsentFormLoaded()
    {
        Log.d("WeatherRebornActivity", "Requesting Consent: onConsentFormLoaded");
        // This first check only logs. The check after it decides whether the form is shown.
        if (activity.consentForm == null)
        {
            Log.d("WeatherRebornActivity", "Consent form is null");
        }
        // Showing is skipped when the form reference is null or the activity is finishing. The
        // reference is set by ConsentInfoListener before it calls load(), which is what triggers
        // this callback.
        if (activity.consentForm == null || activity.isFinishing())
        {
            Log.d("WeatherRebornActivity", "Not Showing consent form");
            return;
        } else
        {
            Log.d("WeatherRebornActivity", "Showing consent form");
            activity.consentForm.show();
            return;
        }
    }

    @Override
    public final void onConsentFormOpened()
    {
        Log.d("WeatherRebornActivity", "Requesting Consent: onConsentFormOpened");
    }

    public ConsentFormCallback(WeatherRebornActivity activity1)
    {
        activity = activity1;
    }
}
