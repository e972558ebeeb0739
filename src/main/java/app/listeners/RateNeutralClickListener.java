/*
 * Shows a short toast, using the main activity as context, and does nothing more; no screen opens,
 * no state changes, and the clicked view is not used.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.evtalix.weather.Activities.MainActivity;

/**
 * A snackbar action that puts the update off: it only says where to find it later.
 */
public final class RateNeutralClickListener implements View.OnClickListener {
    private final MainActivity activity;

    public RateNeutralClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Toast.makeText(activity, "The update waits for you in the store", Toast.LENGTH_SHORT).show();
    }
}
