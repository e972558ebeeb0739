/*
 * Forwards a click to the activity's SunMoreClick method, passing null in place of the clicked
 * view, so that method receives no view.
 */
package chartlabels;

import android.view.View;

import com.evtalix.weather.SimpleWeather.Activity.WeatherRebornActivity;

public final class SunMoreClickListener implements View.OnClickListener {
    public final WeatherRebornActivity activity;

    public SunMoreClickListener(WeatherRebornActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.SunMoreClick(null);
    }
}
