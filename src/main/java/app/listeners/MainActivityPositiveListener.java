/*
 * Dialog button that calls MainActivity.openPlaceSearch directly and ignores which button fired
 * it; the dialog framework dismisses the dialog on its own after a button press.
 */
package app.listeners;

import android.content.DialogInterface;

import com.evtalix.weather.Activities.MainActivity;

/**
 * "Manually Search Location" in the location failure dialog: opens the place search.
 */
public final class MainActivityPositiveListener implements DialogInterface.OnClickListener {
    private final MainActivity activity;

    public MainActivityPositiveListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.openPlaceSearch();
    }
}
