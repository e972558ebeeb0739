/*
 * Sets is24HourFormat to true on the splash activity and calls refreshButtons; the AM/PM listener
 * writes false to the same field, so the last click decides.
 */
package app.listeners;

import android.view.View;

import com.evtalix.weather.Activities.Splash_activity;

/**
 * The splash screen's 24-hour button: selects it and shows the choice.
 */
public final class SplashGrantClickListener implements View.OnClickListener {
    private final Splash_activity activity;

    public SplashGrantClickListener(Splash_activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.is24HourFormat = true;
        activity.refreshButtons();
    }
}
