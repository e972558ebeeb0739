/*
 * Shows the cached hourly forecast from AppController.lastWeatherResponse in a vertical
 * RecyclerView and logs a screen view event. When AppController.isNotificationEnabled is set, it
 * first builds a banner ad and adds it to the ad container. The banner's size comes from
 * AppController.defaultUpdateInterval, and whether the request is non-personalized comes from
 * AppController.isInitialized. All of this setup runs in onCreate, and the analytics helper must
 * already be initialized or onCreate ends with an exception.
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
import com.evtalix.weather.utils.openweather.Models.Response.OneCallApiResponse;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import weather.ui.HourlyAdapter;

public class ReBornHourlyActivity extends AppCompatActivity
{
    /**
     * Created only when the banner branch runs, and null otherwise.
     */
    public AdView adView;
    /**
     * Created only when a cached response exists.
     */
    public HourlyAdapter adapter;

    /**
     * Takes a View argument so it can serve as a click handler, and runs the normal back
     * navigation.
     */
    public void backPressed(View view)
    {
        onBackPressed();
    }
    public RecyclerView hourlyRecyclerView;

    @Override
    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.activity_re_born_hourly);
        // The banner is built and added only when this AppController flag is true.
        if (AppController.isNotificationEnabled)
        {
            LinearLayout linearlayout = (LinearLayout)findViewById(R.id.adView);
            adView = new AdView(this);
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics displaymetrics = new DisplayMetrics();
            display.getMetrics(displaymetrics);
            // This gives the screen width in density-independent pixels, truncated. For example,
            // 1080 px at density 2.75 gives 392.
            int j = (int)((float)displaymetrics.widthPixels / displaymetrics.density);
            BannerSize.forWidth(this, j);
            AdRequest admobannerrequest;
            // When isInitialized is false, the request carries the non-personalized ads bundle
            // registered for AdMobAdapter. When it is true, a plain request is built.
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
            if (AppController.defaultUpdateInterval == "1")
            {
                adView.setAdSize(BannerSize.SETTING_ONE_SIZE);
            } else
            if (AppController.defaultUpdateInterval == "2")
            {
                adView.setAdSize(BannerSize.SETTING_TWO_SIZE);
            } else
            {
                // Any setting that does not match the two checks above gets the fallback banner
                // size.
                adView.setAdSize(BannerSize.FALLBACK_SIZE);
            }
            adView.setAdUnitId(getResources().getString(R.string.admob_ad_banner_id));
            // The ad unit id is set before loadAd, and the view is added to the container after
            // loading starts.
            adView.loadAd(admobannerrequest);
            linearlayout.addView(adView);
        }
        hourlyRecyclerView = (RecyclerView)findViewById(R.id.hourlyRecylerView);
        OneCallApiResponse onecallapiresponse = AppController.lastWeatherResponse;
        ArrayList arraylist = new ArrayList();
        // With no cached response, the list stays empty and no adapter or layout manager is set,
        // so the RecyclerView shows nothing.
        if (onecallapiresponse != null)
        {
            // Every hourly entry is copied in order into a new list, so the adapter does not hold
            // the response's own list.
            for (int i = 0; i < onecallapiresponse.getHourly().size(); i++)
            {
                arraylist.add(onecallapiresponse.getHourly().get(i));
            }

            int launchCount = AppController.launchCount;
            adapter = new HourlyAdapter(this, arraylist);
            hourlyRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            hourlyRecyclerView.setAdapter(adapter);
        }
        // The event is logged with the fixed name "Hourly Detail Screen" and the runtime class's
        // simple name.
        String simpleName = getClass().getSimpleName();
        Bundle bundle1 = new Bundle();
        bundle1.putString("screen_name", "Hourly Detail Screen");
        bundle1.putString("screen_class", simpleName);
        FirebaseAnalytics firebaseAnalytics = FirebaseLoggingUtil.firebaseAnalytics;
        // This exception is thrown after the layout and ads are already set up, so a missing
        // analytics setup makes onCreate fail at its end.
        if (firebaseAnalytics == null)
        {
            throw new IllegalStateException("FirebaseLoggingUtil not initialized. Call initialize() first.");
        }
        firebaseAnalytics.logEvent("screen_view", bundle1);
    }
}
