/*
 * Handles the postpone button of a rate prompt. It stores the current time under a reminder key in
 * shared preferences and then notifies an optional callback.
 */
package app.rate;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.evtalix.weather.Activities.MainActivity;

import java.util.Date;

public final class RemindLaterListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final RateCallback callback;

    public RemindLaterListener(MainActivity activity, RateCallback callback) {
        this.context = activity;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SharedPreferences.Editor editor = this.context.getSharedPreferences("android_rate_pref_file", 0).edit();
        // Removal and the following put are applied together in one commit by apply, so only the
        // new value remains.
        editor.remove("android_rate_remind_interval");
        // Milliseconds since the epoch at the moment of the click.
        editor.putLong("android_rate_remind_interval", new Date().getTime());
        editor.apply();

        RateCallback callback = this.callback;
        // The callback is optional; a null callback only skips the notification.
        if(null != callback) {
            callback.onChoice(which);
        }
    }
}
