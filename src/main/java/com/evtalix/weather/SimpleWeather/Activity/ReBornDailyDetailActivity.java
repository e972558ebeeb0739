package com.evtalix.weather.SimpleWeather.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.FirebaseLoggingUtil;

import chartlabels.DailyDetailNativeAdCallback;
import chartlabels.HideLayoutAdCallback;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.ii0;
import com.google.android.gms.ads.AdLoader;
import com.google.gson.Gson;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.evtalix.weather.AppController;
import com.evtalix.weather.R;
import com.evtalix.weather.utils.openweather.Models.Response.OneCallApiResponse;


import weather.ui.WeeklyAdapter;

/**
 * Daily detail screen: a native ad, a weekly summary text and a list of daily entries, all taken
 * from AppController.lastWeatherResponse.
 */
public class ReBornDailyDetailActivity extends AppCompatActivity {

    public RecyclerView hourlyRecycler;
    public WeeklyAdapter dailyAdapter;
    public TextView summaryText;
    public TemplateView adTemplate;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_re_born_detail);

        adTemplate = findViewById(R.id.my_template1);
        LinearLayout adLayout = findViewById(R.id.adsLayout);

        TemplateView ad = adTemplate;
        LinearLayout layout = adLayout;
        DailyDetailNativeAdCallback nativeAdCallback = new DailyDetailNativeAdCallback(this, layout, ad);
        HideLayoutAdCallback adListener = new HideLayoutAdCallback(layout);
        AdLoader adLoader = new AdLoader.Builder(this, getString(R.string.admob_ad_native_id))
                .forNativeAd(nativeAdCallback)
                .withAdListener(adListener)
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());

        // Without a stored response the summary and the list stay unbound and their fields stay
        // null.
        if (AppController.lastWeatherResponse != null) {
            hourlyRecycler = findViewById(R.id.hourlyRecylerView);
            summaryText = findViewById(R.id.tf_weekly_summary);

            try {
                // Any exception from serializing or from building the summary switches to the
                // fallback below.
                String json = new Gson().toJson(AppController.lastWeatherResponse);
                String summaryText_ = ii0.a(json);
                summaryText.setText(summaryText_);
            } catch (Exception e) {
                // The fallback reads the first day's first weather description, so it throws if
                // either list is null or empty.
                summaryText.setText(AppController.lastWeatherResponse.getDaily().get(0).getWeather().get(0).getDescription());
            }

            OneCallApiResponse _Hourly = AppController.lastWeatherResponse;
            dailyAdapter = new WeeklyAdapter(this, _Hourly.getDaily());
            hourlyRecycler.setLayoutManager(new LinearLayoutManager(this));
            hourlyRecycler.setAdapter(dailyAdapter);
        }

        String className = this.getClass().getSimpleName();
        Bundle bundleAnalytics = new Bundle();
        bundleAnalytics.putString("screen_name", "Daily Detail Screen");
        bundleAnalytics.putString("screen_class", className);
        FirebaseAnalytics firebaseAnalytics = FirebaseLoggingUtil.firebaseAnalytics;
        // This throws after the ad request has already been sent.
        if (firebaseAnalytics == null) {
            throw new IllegalStateException("FirebaseLoggingUtil not initialized. Call initialize() first.");
        }
        firebaseAnalytics.logEvent("screen_view", bundleAnalytics);

    }

    public void backPressed(View view) {
        onBackPressed();
    }
}
