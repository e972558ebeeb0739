/*
 * Reacts to the ad consent form stored in MainActivity.consentForm. Once the form has loaded, it
 * shows the form unless the activity is finishing. Once the form closes, it passes the chosen
 * status to MainActivity's personalized or non-personalized consent setters. Opening and errors
 * are only logged, so a form error makes no consent call.
 */
package com.evtalix.weather.Activities;

import android.util.Log;

import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentStatus;

public final class ConsentFormHandler extends ConsentFormListener {
    public final MainActivity mainActivity;

    @Override
    public final void onConsentFormLoaded() {
        Log.d("Splash_activity", "Requesting Consent: onConsentFormLoaded");
        if (mainActivity.consentForm == null){
            Log.d("Splash_activity", "Consent form is null");
        }
        // The form is not shown over an activity that is already closing.
        if (mainActivity.consentForm == null || mainActivity.isFinishing()) {
            Log.d("Splash_activity", "Not Showing consent form");
        } else {
            Log.d("Splash_activity", "Showing consent form");
            mainActivity.consentForm.show();
        }
    }

    @Override
    public final void onConsentFormOpened() {
        Log.d("Splash_activity", "Requesting Consent: onConsentFormOpened");
    }

    @Override
    public final void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
        Log.d("Splash_activity", "Requesting Consent: onConsentFormClosed");
        // When the user picks ad-free, no consent setter is called.
        if (userPrefersAdFree) {
            Log.d("Splash_activity", "Requesting Consent: User prefers AdFree");
        } else {
            Log.d("Splash_activity", "Requesting Consent: Requesting consent again");
            // Maps by enum position: ordinals 0 and 1 both give non-personalized consent, only 2
            // gives personalized, and any other ordinal does nothing.
            switch (consentStatus.ordinal()) {
                case 0:
                    MainActivity.setNonPersonalizedConsent(mainActivity);
                    break;
                case 1:
                    MainActivity.setNonPersonalizedConsent(mainActivity);
                    break;
                case 2:
                    MainActivity.setPersonalizedConsent(mainActivity);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public final void onConsentFormError(String errorDescription) {
        Log.d("Splash_activity", "Requesting Consent: onConsentFormError. Error - " + errorDescription);
    }


    public ConsentFormHandler(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }
}
