/*
 * Dialog button that opens the system location-source settings for a result under request code 10.
 * Neither the dialog nor the which argument is used, and the outcome comes back later through
 * MainActivity's onActivityResult under that same code.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.evtalix.weather.Activities.MainActivity;

/**
 * "Allow Location Access" in the location failure dialog: opens the location settings, whose
 * result (request code 10) looks for the position again.
 */
public final class MainActivityNegativeListener implements DialogInterface.OnClickListener {
    private final MainActivity activity;

    public MainActivityNegativeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 10);
    }
}
