/*
 * Click handler that reloads the weather by calling the activity's static reloadWeather with the
 * stored activity; the clicked view is ignored.
 */
package chartlabels;

import android.view.View;

import com.evtalix.weather.SimpleWeather.Activity.WeatherRebornActivity;

public final class RefreshClickListener implements View.OnClickListener {
    public final WeatherRebornActivity activity;

    public RefreshClickListener(WeatherRebornActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        WeatherRebornActivity.reloadWeather(activity);
    }
}
