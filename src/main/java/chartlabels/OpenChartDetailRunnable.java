/*
 * Opens the chart detail screen from the main weather activity when run. The transition is built
 * as custom animation options from the application context and passed to startActivity as a
 * bundle, so it replaces the default one.
 */
package chartlabels;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;

import com.evtalix.weather.R;
import com.evtalix.weather.SimpleWeather.Activity.ReBornChartDetailActivity;
import com.evtalix.weather.SimpleWeather.Activity.WeatherRebornActivity;

public final class OpenChartDetailRunnable implements Runnable {
    public final WeatherRebornActivity activity;

    public OpenChartDetailRunnable(WeatherRebornActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Context context = activity;
        // The enter animation comes first and the exit animation second, so the new screen fades
        // in while the current one fades out.
        ActivityOptions options = ActivityOptions.makeCustomAnimation(context.getApplicationContext(),
                R.anim.fade_in,
                R.anim.fade_out);
        Intent intent = new Intent(activity, ReBornChartDetailActivity.class);
        activity.startActivity(intent, options.toBundle());
    }
}
