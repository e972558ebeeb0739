/*
 * Handles clicks on daily rows by starting the daily detail activity from the adapter's context
 * with a fade-in and fade-out transition.
 */
package app.weather.ui;

import android.app.ActivityOptions;
import android.content.Intent;
import android.view.View;

import com.evtalix.weather.R;
import com.evtalix.weather.SimpleWeather.Activity.ReBornDailyDetailActivity;

public final class DailyClickListener implements View.OnClickListener {
    public final DailyAdapter adapter;

    public DailyClickListener(DailyAdapter dailyAdapter) {
        this.adapter = dailyAdapter;
    }

    @Override
    public final void onClick(View view) {
        // No extras are added to the intent.
        this.adapter.context.startActivity(new Intent(this.adapter.context, ReBornDailyDetailActivity.class), ActivityOptions.makeCustomAnimation(this.adapter.context, R.anim.fade_in, R.anim.fade_out).toBundle());
    }
}
