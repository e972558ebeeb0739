/*
 * Turns the result of a consent information update into a consent choice on MainActivity. A
 * decided status is applied at once. An undecided status in the EEA or an unknown region builds,
 * stores and loads a consent form whose events go to ConsentFormHandler. Outside that region,
 * personalized consent is set without asking.
 */
package com.evtalix.weather.Activities;

import android.util.Log;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import java.net.MalformedURLException;
import java.net.URL;

public final class ConsentUpdateHandler implements ConsentInfoUpdateListener {
    public final MainActivity mainActivity;

    public ConsentUpdateHandler(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onFailedToUpdateConsentInfo(String reason) {
        // The failure reason is dropped, and MainActivity decides what happens next.
        mainActivity.onConsentInfoUpdateFailed();
    }

    @Override
    public final void onConsentInfoUpdated(ConsentStatus status) {
        // status is the updated consent status
        switch (status.ordinal()) {
            case 2:
                Log.d("Splash_activity", "Showing Personalized ads");
                MainActivity.setPersonalizedConsent(mainActivity);
                break;
            case 1:
                //Show non-personalized ads
                MainActivity.setNonPersonalizedConsent(mainActivity);
                break;
            // Ordinal 0 is the only case that can lead to a consent form being built.
            case 0:
                Log.d("Splash_activity", "Requesting Consent");
                if (ConsentInformation.getInstance(mainActivity.getBaseContext()).isRequestLocationInEeaOrUnknown()) {
                    int defaultIndex = MainActivity.defaultIndex;
                    String privacyUrl = "https://policy.example/home";
                    URL privacyUrlObj = null;
                    try {
                        privacyUrlObj = new URL(privacyUrl);
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                    ConsentForm.Builder builder = new ConsentForm.Builder(mainActivity, privacyUrlObj);
                    builder.withListener(new ConsentFormHandler(mainActivity));
                    // Both options are offered, so the status handed to ConsentFormHandler on
                    // close can map to either consent setter.
                    builder.withPersonalizedAdsOption();
                    builder.withNonPersonalizedAdsOption();
                    // ConsentFormHandler.onConsentFormLoaded reads the form back from
                    // mainActivity.consentForm, so it must be assigned before load() starts, or
                    // the loaded callback would find it null and not show it.
                    mainActivity.consentForm = builder.build();
                    mainActivity.consentForm.load();
                } else {
                    // No consent form needed: show personalized ads
                    MainActivity.setPersonalizedConsent(mainActivity);
                }
                break;
            default:
                break;
        }

    }
}
