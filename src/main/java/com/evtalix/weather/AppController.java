/*
 * Application subclass that sets up process-wide state in onCreate: the preferences file with one
 * shared editor, the analytics instance, the photo API key and the app-open ad manager. Most
 * fields are public statics that the screens read and write directly, so they last as long as the
 * process, and only what goes into the preferences survives a restart. The lifecycle callbacks do
 * one job: tracking the started activity, with no change while the app-open ad is on screen.
 */
package com.evtalix.weather;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;

import analytics.FirebaseLoggingUtil;
import config.ApiKeys;

import com.evtalix.weather.utils.openweather.Models.Response.OneCallApiResponse;

/**
 * The application: holds the settings file, the last forecast and the flags that the screens
 * share.
 */
public class AppController extends Application implements Application.ActivityLifecycleCallbacks {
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
    /**
     * The activity in front, which the app-open ad shows over.
     */
    public Activity currentActivity;
    /**
     * Built in onCreate; this is the single app-open ad state that the main screen's loadAppOpenAd
     * and the splash flow go through.
     */
    public AppOpenAdManager appOpenAdManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // The static accessors below read sharedPreferences, so they throw if they run before this
        // line; Application.onCreate runs before any activity is created.
        sharedPreferences = getSharedPreferences("weather", MODE_PRIVATE);
        // One editor shared by the whole app; each caller applies its own changes.
        preferencesEditor = sharedPreferences.edit();
        FirebaseLoggingUtil.initialize(this);
        // The key is copied into a static here, before any screen can query the photo service.
        ApiKeys.accessKey = getString(R.string.unsplash_access_key);
        appOpenAdManager = new AppOpenAdManager();
        // After this registration, onActivityStarted keeps currentActivity on the activity in
        // front.
        registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // While the ad shows, the activity under it stays the current one.
        if (!appOpenAdManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    /**
     * True when the temperatures are shown in Celsius (the forecast comes in Fahrenheit).
     */
    public static Boolean isTempFahrenheit() {
        // Returns a boxed Boolean, false when the key has never been written.
        return sharedPreferences.getBoolean("istempF", false);
    }

    /**
     * True when the times are shown in the 24-hour clock.
     */
    public static boolean is12HourFormat() {
        // False when the key has never been saved.
        return sharedPreferences.getBoolean("istime12", false);
    }

    /**
     * Builds a new bundle on each call; the AdMob adapter reads npa set to "1" as a request for
     * non-personalised ads.
     */
    public static Bundle createNonPersonalizedAdsBundle() {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }
}
