/*
 * Handles clicks on hourly rows by starting the hourly activity from the adapter's context with a
 * fade-in and fade-out transition.
 */
package app.weather.ui;

import android.app.ActivityOptions;
import android.content.Intent;
import android.view.View;

import com.evtalix.weather.R;
import com.evtalix.weather.SimpleWeather.Activity.ReBornHourlyActivity;

public final class HourlyClickListener implements View.OnClickListener {
    public final HourlyAdapter adapter;

    public HourlyClickListener(HourlyAdapter hourlyAdapter) {
        this.adapter = hourlyAdapter;
    }

    @Override
    public final void onClick(View view) {
        // No extras are added, so every row opens the hourly screen in the same way.
        this.adapter.context.startActivity(new Intent(this.adapter.context, ReBornHourlyActivity.class), ActivityOptions.makeCustomAnimation(this.adapter.context, R.anim.fade_in, R.anim.fade_out).toBundle());
    }
}
