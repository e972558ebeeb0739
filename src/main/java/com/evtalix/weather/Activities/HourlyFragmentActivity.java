/*
 * Hourly screen that inflates its layout and loads a banner ad. The ad request depends on the ad
 * consent that MainActivity records.
 */
package com.evtalix.weather.Activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.evtalix.weather.AppController;
import com.evtalix.weather.R;

public class HourlyFragmentActivity extends AppCompatActivity {


    public AdRequest adRequest;
    public AdView adView;


    /**
     * Both view-taking methods have the signature of a layout click handler. This one opens
     * SettingActivity, and BackPress performs an ordinary back.
     */
    public void ShowSettingDialog(android.view.View view) {
        startActivity(new Intent(this, SettingActivity.class));

    }

    public void BackPress(android.view.View view) {
        this.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hourly_fragment);
        Intent intent = getIntent();
        boolean isTomorrow = intent.getBooleanExtra("isTomorrow", false);
        adView  = (AdView)findViewById(R.id.adView);
        // MainActivity sets AppController.isInitialized to true after personalized consent and to
        // false after non-personalized consent. Only the false branch uses
        // createNonPersonalizedAdsBundle.
        if (AppController.isInitialized) {
            AdRequest.Builder adBuilder = new AdRequest.Builder();
            adRequest  = new AdRequest(adBuilder);
        } else {
            AdRequest.Builder adBuilder  = new AdRequest.Builder();
            Bundle extras = AppController.createNonPersonalizedAdsBundle();
            adBuilder.a(extras, AdMobAdapter.class);
            adRequest = new AdRequest(adBuilder);
        }
        adView.loadAd(adRequest);

        RecyclerView rv1 = (RecyclerView) findViewById(R.id.hourlyRecylerView);
    }


}
