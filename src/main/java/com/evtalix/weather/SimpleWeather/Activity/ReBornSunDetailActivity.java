/*
 * Builds a list of sunrise, sunset, day and moon phase entries from the daily part of
 * AppController.lastWeatherResponse and shows it in a vertical RecyclerView through
 * MoonSunAdapter. A banner ad is added first on every launch, with its request made
 * non-personalized when AppController.isInitialized is false. The screen view is then logged
 * through FirebaseLoggingUtil, which must already hold an analytics instance.
 */
package com.evtalix.weather.SimpleWeather.Activity;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.BannerSize;
import analytics.FirebaseLoggingUtil;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.evtalix.weather.AppController;
import com.evtalix.weather.R;
import com.evtalix.weather.utils.openweather.Models.Response.Daily;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import weather.model.SunMoonDay;
import weather.ui.MoonSunAdapter;
import units.WeatherUnits;

public class ReBornSunDetailActivity extends AppCompatActivity
{
    public AdView adView;
    /**
     * Filled only in onCreate, with one entry for each daily forecast item.
     */
    public ArrayList<SunMoonDay> sunMoonList;
    public RecyclerView recyclerView;

    /**
     * Takes a View argument so it can serve as a click handler, and runs the normal back
     * navigation.
     */
    public void backPressed(View view)
    {
        onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.activity_re_born_sun_detail);
        recyclerView = (RecyclerView)findViewById(R.id.recylerview_hourly_sunmoon);
        sunMoonList = new ArrayList();
        // Unlike the hourly screen, the banner here does not depend on a notification flag.
        LinearLayout linearlayout = (LinearLayout)findViewById(R.id.adView);
        adView = new AdView(this);
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics displaymetrics = new DisplayMetrics();
        display.getMetrics(displaymetrics);
        // The screen width in density-independent pixels, truncated. For example, 1440 px at
        // density 3.5 gives 411.
        int j = (int)((float)displaymetrics.widthPixels / displaymetrics.density);
        BannerSize.forWidth(this, j);
        AdRequest admobannerrequest;
        // When isInitialized is false, the non-personalized bundle is attached for AdMobAdapter.
        // When it is true, a plain request is used.
        if (AppController.isInitialized)
        {
            AdRequest.Builder builder = new AdRequest.Builder();
            admobannerrequest = new AdRequest(builder);
        } else
        {
            AdRequest.Builder builder = new AdRequest.Builder();
            builder.a(AppController.createNonPersonalizedAdsBundle(), AdMobAdapter.class);
            admobannerrequest = new AdRequest(builder);
        }
        // This screen uses the SETTING_TWO_SIZE banner no matter what the update interval setting
        // is.
        adView.setAdSize(BannerSize.SETTING_TWO_SIZE);
        adView.setAdUnitId(getResources().getString(R.string.admob_ad_banner_id));
        adView.loadAd(admobannerrequest);
        linearlayout.addView(adView);
        // Both the response and its daily list must be non-null. Otherwise the list stays empty.
        if (AppController.lastWeatherResponse != null && AppController.lastWeatherResponse.getDaily() != null)
        {
            for (int i = 0; i < AppController.lastWeatherResponse.getDaily().size(); i++)
            {
                // The sunrise and sunset times are formatted with WeatherUnits.formatTime.
                String sunrise = WeatherUnits.formatTime(AppController.lastWeatherResponse.getDaily().get(i).getSunrise());
                String sunset = WeatherUnits.formatTime(AppController.lastWeatherResponse.getDaily().get(i).getSunset());
                // The day label is taken from the sunrise timestamp.
                String day = WeatherUnits.formatDay(AppController.lastWeatherResponse.getDaily().get(i).getSunrise());
                // Appending to an empty string turns the moon phase value into its text form.
                String moonPhase = (new StringBuilder()).append("").append(((Daily)AppController.lastWeatherResponse.getDaily().get(i)).getMoonPhase()).toString();
                sunMoonList.add(new SunMoonDay(sunrise, sunset, day, moonPhase));
            }

        }
        // The adapter is attached even when the list is empty, so the screen still opens and shows
        // no rows.
        MoonSunAdapter adapter = new MoonSunAdapter(this, sunMoonList);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.notifyDataSetChanged();
        String simpleName = getClass().getSimpleName();
        Bundle bundle1 = new Bundle();
        bundle1.putString("screen_name", "Sun Detail Screen");
        bundle1.putString("screen_class", simpleName);
        FirebaseAnalytics firebaseAnalytics = FirebaseLoggingUtil.firebaseAnalytics;
        // If no analytics instance is set, onCreate throws here, after the ad and the list are
        // already set up.
        if (firebaseAnalytics == null)
        {
            throw new IllegalStateException("FirebaseLoggingUtil not initialized. Call initialize() first.");
        }
        firebaseAnalytics.logEvent("screen_view", bundle1);
    }
}
