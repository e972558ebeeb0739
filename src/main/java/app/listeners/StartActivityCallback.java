/*
 * Holds the option chosen on the splash screen until proceed is called, which
 * AppOpenFullScreenCallback does once the app-open ad is gone.
 */
package app.listeners;

import android.content.Intent;

import com.evtalix.weather.Activities.Splash_activity;
import com.evtalix.weather.SimpleWeather.Activity.WeatherRebornActivity;

/**
 * Leaves the splash screen for the main screen, with the location choice as extra "Option":
 * 2 the device's position, 1 a place search, -1 the saved position.
 */
public final class StartActivityCallback {
    private final Splash_activity activity;
    private final int option;

    public StartActivityCallback(Splash_activity activity, int option) {
        this.activity = activity;
        this.option = option;
    }

    public void proceed() {
        activity.startActivity(new Intent(activity, WeatherRebornActivity.class).putExtra("Option", option));
        // Finishing after startActivity takes the splash off the back stack, so pressing Back on
        // the main screen does not return to it.
        activity.finish();
    }
}
