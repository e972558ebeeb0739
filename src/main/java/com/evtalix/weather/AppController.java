package com.evtalix.weather;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;

import analytics.FirebaseLoggingUtil;

import com.evtalix.weather.utils.openweather.Models.Response.OneCallApiResponse;

/**
 * The application: holds the settings file, the last forecast and the flags that the screens
 * share.
 */
public class AppController extends Application {
    public static SharedPreferences sharedPreferences;
    public static SharedPreferences.Editor preferencesEditor;
    /**
     * The last forecast fetched by the main screen; the detail screens read it.
     */
    public static OneCallApiResponse lastWeatherResponse;
    /**
     * Set to 1 by the settings screen when a unit changes: the main screen then refreshes once.
     */
    public static int launchCount;
    /**
     * Whether the user allowed personalised ads.
     */
    public static boolean isInitialized;
    public static boolean isNotificationEnabled;
    public static String defaultUpdateInterval;
    /**
     * Whether the hourly list placed its Today, Tomorrow and day-after headings.
     */
    public static boolean isFirstLaunch, isNightMode, isAdsEnabled;

    @Override
    public void onCreate() {
        super.onCreate();
        sharedPreferences = getSharedPreferences("weather", MODE_PRIVATE);
        preferencesEditor = sharedPreferences.edit();
        FirebaseLoggingUtil.initialize(this);
    }

    /**
     * True when the temperatures are shown in Celsius (the forecast comes in Fahrenheit).
     */
    public static Boolean isTempFahrenheit() {
        return sharedPreferences.getBoolean("istempF", false);
    }

    /**
     * True when the times are shown in the 24-hour clock.
     */
    public static boolean is12HourFormat() {
        return sharedPreferences.getBoolean("istime12", false);
    }

    public static Bundle createNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }
}
