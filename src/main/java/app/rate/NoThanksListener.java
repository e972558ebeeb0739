/*
 * Handles the decline button of a rate prompt. It turns the prompt off in shared preferences and
 * then reports the button index to an optional callback.
 */
package app.rate;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.evtalix.weather.Activities.MainActivity;

public final class NoThanksListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final RateCallback callback;

    public NoThanksListener(MainActivity activity, RateCallback callback) {
        this.context = activity;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Mode 0 is Context.MODE_PRIVATE; the file and key names must match the ones
        // RateNowListener and RemindLaterListener use.
        SharedPreferences.Editor editor = this.context.getSharedPreferences("android_rate_pref_file", 0).edit();
        editor.putBoolean("android_rate_is_agree_show_dialog", false);
        // apply writes asynchronously, so the callback can run before the value reaches disk.
        editor.apply();

        RateCallback callback = this.callback;
        // callback may be null, and then only the preference changes.
        if(null != callback) {
            callback.onChoice(which);
        }
    }
}
