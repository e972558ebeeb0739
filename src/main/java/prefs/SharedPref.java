/*
 * Returns AppController's static preferences field itself; nothing is created or opened here.
 */
package prefs;

import android.content.SharedPreferences;

import com.evtalix.weather.AppController;

/**
 * The app's settings file, where the main screen caches its last forecast.
 */
public final class SharedPref {
    public static SharedPreferences sharedInstance() {
        return AppController.sharedPreferences;
    }
}
