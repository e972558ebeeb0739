/*
 * Reads two remote config values and calls the listener once per check when updates are enabled
 * and the remote version compares newer than the installed versionName; otherwise nothing happens.
 * Because && stops early, the installed version is looked up only when the flag is on.
 */
package helpers;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Compares the app's version with the newest one that remote config names ("APPVERSION"), when
 * updates are switched on there ("ENABLE_UPDATE").
 */
public final class UpdateChecker {
    public interface OnUpdateNeededListener {
        void onUpdateNeeded();
    }

    private final Context context;
    private final OnUpdateNeededListener listener;

    public UpdateChecker(Context context, OnUpdateNeededListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void check(FirebaseRemoteConfig remoteConfig) {
        if (remoteConfig.getBoolean("ENABLE_UPDATE") && isNewer(remoteConfig.getString("APPVERSION"), installedVersion())) {
            listener.onUpdateNeeded();
        }
    }

    private String installedVersion() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package yields an empty version whose single part parses to 0, so any
            // remote version with a nonzero part counts as newer.
            return "";
        }
    }

    /**
     * Compares dotted versions part by part, e.g. "1.2.0" is newer than "1.1.8".
     */
    static boolean isNewer(String latest, String installed) {
        String[] latestParts = latest.split("\\."), installedParts = installed.split("\\.");
        // The shorter version is padded with zeros, so 1.2 and 1.2.0 compare equal and the method
        // returns false.
        for (int i = 0; i < Math.max(latestParts.length, installedParts.length); i++) {
            int latestPart = i < latestParts.length ? parse(latestParts[i]) : 0;
            int installedPart = i < installedParts.length ? parse(installedParts[i]) : 0;
            if (latestPart != installedPart) {
                // The first differing part decides, numerically: 1.10 beats 1.9 because 10 > 9.
                return latestPart > installedPart;
            }
        }
        return false;
    }

    private static int parse(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            // Parts that are not numbers, such as 2-beta, or that are too large for an int count
            // as 0.
            return 0;
        }
    }
}
