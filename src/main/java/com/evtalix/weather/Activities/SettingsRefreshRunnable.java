/*
 * Calls MainActivity.fetchWeather with the latitude and longitude that the activity holds when
 * this runs, not when it was built.
 */
package com.evtalix.weather.Activities;

/**
 * After a setting changed, fetches the forecast again so that it shows in the new units.
 */
public final class SettingsRefreshRunnable implements Runnable {
    private final MainActivity activity;

    public SettingsRefreshRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.fetchWeather(activity.latitude, activity.longitude);
    }
}
