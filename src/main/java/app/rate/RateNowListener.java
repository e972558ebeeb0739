/*
 * Handles the accept button of a rate prompt. It opens the app's store page, using the
 * com.android.vending package when that app is installed, then turns the prompt off in shared
 * preferences and notifies an optional callback.
 */
package app.rate;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.net.Uri;

import com.evtalix.weather.Activities.MainActivity;

import java.util.Iterator;

public final class RateNowListener implements DialogInterface.OnClickListener {
    public final DialogHolder holder;
    public final Context context;
    public final RateCallback callback;

    public RateNowListener(DialogHolder holder, MainActivity activity, RateCallback callback) {
        this.holder = holder;
        this.context = activity;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // getClass() throws NullPointerException when holder is null, so a null holder fails here
        // before anything else happens.
        holder.getClass();
        Context context = this.context;

        String packageName = context.getPackageName();
        // A null package name gives a null Uri, so the intent carries no data.
        Uri uri = packageName == null ? null : Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);

        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

        // Goes through all installed applications and stops at the first one whose package name is
        // com.android.vending.
        Iterator iterator = context.getPackageManager().getInstalledApplications(0).iterator();
        boolean match = false;
        while (iterator.hasNext()) {
            ApplicationInfo applicationInfo = (ApplicationInfo) iterator.next();
            if(applicationInfo.packageName.equals("com.android.vending")) {
                match = true;
                break;
            }
        }
        // When the package is found, the intent is limited to that app; otherwise the system
        // chooses a handler for the https link.
        if(match) {
            intent.setPackage("com.android.vending");
        }

        // Launches before the preference is written, so if startActivity throws, the flag stays
        // unchanged and no callback runs.
        context.startActivity(intent);

        // Same file and key as NoThanksListener, so choosing either button has the same effect on
        // the flag.
        SharedPreferences.Editor editor = context.getSharedPreferences("android_rate_pref_file", 0).edit();
        editor.putBoolean("android_rate_is_agree_show_dialog", false);
        editor.apply();

        RateCallback callback = this.callback;
        if (callback != null) {
            callback.onChoice(which);
        }
    }
}
