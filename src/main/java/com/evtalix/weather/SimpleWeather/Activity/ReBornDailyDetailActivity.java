/*
 * Shows the daily forecast list and a summary line from AppController.lastWeatherResponse,
 * requests a native ad and logs a screen view. onCreate sets up the ad loader first. Then, only
 * when a response exists, it fills the summary text and binds a WeeklyAdapter over the daily list;
 * when the response is null both views are left untouched. The analytics check at the end throws
 * if FirebaseLoggingUtil has no instance.
 */
package com.evtalix.weather.SimpleWeather.Activity;

import android.os.Bundle;
import android.os.RemoteException;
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
import com.google.android.gms.internal.ads.c20;
import com.google.android.gms.internal.ads.c50;
import com.google.android.gms.internal.ads.ii0;
import com.google.android.gms.internal.ads.pb0;
import com.google.gson.Gson;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.evtalix.weather.AppController;
import com.evtalix.weather.R;
import com.evtalix.weather.utils.openweather.Models.Response.OneCallApiResponse;

import e6.f3_2;
import e6.g0_2;
import e6.g3_2;
import e6.j_2;
import e6.n_2;
import e6.p_2;
import e6.x3_2;

import weather.ui.WeeklyAdapter;

public class ReBornDailyDetailActivity extends AppCompatActivity {

    /**
     * Bound to the daily list through dailyAdapter, and looked up only when a response exists.
     */
    public RecyclerView hourlyRecycler;
    public WeeklyAdapter dailyAdapter;
    public TextView summaryText;
    public TemplateView adTemplate;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_re_born_detail);

        // The callbacks below receive this layout and the template view.
        adTemplate = findViewById(R.id.my_template1);
        LinearLayout adLayout = findViewById(R.id.adsLayout);

        n_2 clientFactory = p_2.f.b;
        g0_2 loaderBuilder = (g0_2) new j_2(clientFactory, this, getString(R.string.admob_ad_native_id), new c20()).d(this, false);

        TemplateView ad = adTemplate;
        LinearLayout layout = adLayout;

        // handling Ad Loaded callback here
        DailyDetailNativeAdCallback nativeAdCallback = new DailyDetailNativeAdCallback(this, layout, ad);

        // add the native ad listener to the loader builder, logging a failure
        try {
            loaderBuilder.X1(new c50(nativeAdCallback));
        } catch (RemoteException re) {
            pb0.h("Failed to add google native ad listener", re);
        }

        // Create and set the ad listener.
        HideLayoutAdCallback adListener = new HideLayoutAdCallback(layout);

        try {
            loaderBuilder.Y2(new x3_2(adListener));
        } catch (RemoteException re) {
            pb0.h("Failed to set AdListener.", re);
        }

        // build the loader, falling back to an empty one when building fails
        x5.d_2 adLoader;
        try {
            adLoader = new x5.d_2(this, loaderBuilder.a());
        } catch (RemoteException re) {
            pb0.e("Failed to build AdLoader.", re);
            adLoader = new x5.d_2(this, new f3_2(new g3_2()));
        }

        // Sent without checking AppController.isInitialized, so this screen always uses the
        // default request.
        AdRequest.a request = new AdRequest.a();

        adLoader.a(new AdRequest(request));

        if (AppController.lastWeatherResponse != null) {
            hourlyRecycler = findViewById(R.id.hourlyRecylerView);
            summaryText = findViewById(R.id.tf_weekly_summary);

            try {
                // The whole response is serialized to JSON with Gson and passed to ii0.a, and its
                // result becomes the summary text.
                String json = new Gson().toJson(AppController.lastWeatherResponse);
                String summaryText_ = ii0.a(json);
                summaryText.setText(summaryText_);
            } catch (Exception e) {
                summaryText.setText(AppController.lastWeatherResponse.getDaily().get(0).getWeather().get(0).getDescription());
            }

            // The adapter receives the daily list as is; LinearLayoutManager lays it out
            // vertically by default.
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
        // The screen view is logged only after the ad request and list binding; without an
        // analytics instance, onCreate ends here with an exception.
        if (firebaseAnalytics == null) {
            throw new IllegalStateException("FirebaseLoggingUtil not initialized. Call initialize() first.");
        }
        firebaseAnalytics.logEvent("screen_view", bundleAnalytics);

    }

    /**
     * Target for a layout onClick attribute; it forwards to the standard back handling.
     */
    public void backPressed(View view) {
        onBackPressed();
    }
}
