/*
 * When run, makes the activity's delayedLayout visible. It touches a view, so it must run on the
 * UI thread, for example when posted to a handler.
 */
package chartlabels;

import android.view.View;

import com.evtalix.weather.SimpleWeather.Activity.WeatherRebornActivity;

public final class ShowLayoutRunnable implements Runnable {
    public final WeatherRebornActivity activity;

    public ShowLayoutRunnable(WeatherRebornActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.delayedLayout.setVisibility(View.VISIBLE);
    }
}
