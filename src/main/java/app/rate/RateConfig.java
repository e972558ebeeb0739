/*
 * Holds the settings of a rate prompt: three count thresholds, a disable flag and a fresh
 * DialogHolder.
 */
package app.rate;

import android.content.Context;

import com.evtalix.weather.Activities.MainActivity;

public final class RateConfig {
    /**
     * Not assigned here; it stays null until other code sets it.
     */
    public static RateConfig instance;

    public final DialogHolder holder;
    public final Context context;
    public int launchCountThreshold;
    public int eventCountThreshold;
    public int installDaysThreshold;
    public boolean promptDisabled;

    public RateConfig(MainActivity activity) {
        this.holder = new DialogHolder();

        // Defaults are 10 launches, 10 events and 1 install day, with the prompt enabled.
        this.launchCountThreshold = 10;
        this.eventCountThreshold = 10;
        this.installDaysThreshold = 1;
        this.promptDisabled = false;

        // Stores the application context rather than the activity, so the config does not keep the
        // activity alive.
        this.context = activity.getApplicationContext();
    }
}
