/*
 * Sets isFahrenheit to false on the splash activity and calls refreshButtons; the Fahrenheit
 * listener writes the opposite value to the same field, so the last click wins.
 */
package app.listeners;

import android.view.View;

import com.evtalix.weather.Activities.Splash_activity;

/**
 * The splash screen's Celsius button: selects it and shows the choice.
 */
public final class SplashDenyClickListener implements View.OnClickListener {
    private final Splash_activity activity;

    public SplashDenyClickListener(Splash_activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.isFahrenheit = false;
        activity.refreshButtons();
    }
}
