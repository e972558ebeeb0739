/*
 * Clears the splash activity's is24HourFormat flag and then calls refreshButtons; the choice lives
 * on the activity, and this listener keeps no state of its own.
 */
package app.handlers;

import android.view.View;

import com.evtalix.weather.Activities.Splash_activity;

/**
 * The splash screen's AM/PM button: selects it and shows the choice.
 */
public final class SplashAmPmClickListener implements View.OnClickListener {
    private final Splash_activity activity;

    public SplashAmPmClickListener(Splash_activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.is24HourFormat = false;
        activity.refreshButtons();
    }
}
