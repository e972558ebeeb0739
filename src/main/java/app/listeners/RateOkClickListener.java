/*
 * Calls the static MainActivity.openPlayStore with the held activity as its context; the clicked
 * view is not used.
 */
package app.listeners;

import android.view.View;

import com.evtalix.weather.Activities.MainActivity;

/**
 * The update snackbar's action: opens the app's store page.
 */
public final class RateOkClickListener implements View.OnClickListener {
    private final MainActivity activity;

    public RateOkClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainActivity.openPlayStore(activity);
    }
}
