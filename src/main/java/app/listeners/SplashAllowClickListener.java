/*
 * Sets the splash activity's isFahrenheit flag to true and then calls refreshButtons; the state
 * lives on the activity, so this listener only writes it and refreshes.
 */
package app.listeners;

import android.view.View;

import com.evtalix.weather.Activities.Splash_activity;

/**
 * The splash screen's Fahrenheit button: selects it and shows the choice.
 */
public final class SplashAllowClickListener implements View.OnClickListener {
    private final Splash_activity activity;

    public SplashAllowClickListener(Splash_activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.isFahrenheit = true;
        activity.refreshButtons();
    }
}
