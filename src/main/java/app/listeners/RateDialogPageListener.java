package app.listeners;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.viewpager.widget.ViewPager;

import com.evtalix.weather.Activities.MainActivity;
import com.evtalix.weather.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Date;

public final class RateDialogPageListener implements ViewPager.OnPageChangeListener {
    public final MainActivity activity;

    public RateDialogPageListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(float positionOffset, int position, int positionOffsetPx) {
        // This runs on every call while position is 2, so the values below are reassigned each
        // time, not set once.
        if (position == 2) {
            // Lazily create the shared rating helper
            if (fd.a.g == null) {
                // The second null check inside the lock makes threads that raced past the first
                // check share one instance instead of each creating their own.
                synchronized (fd.a.class) {
                    if (fd.a.g == null) {
                        fd.a.g = new fd.a(activity);
                    }
                }
            }
            fd.a rate = fd.a.g;
            rate.c = 2; // days since install
            rate.d = 5; // launch count
            rate.e = 3; // days since last reminder
            fd.a_options_placeholder_fix();
        }
    }

    @Override
    public final void b(int value) {}

    @Override
    public final void c(int value) {}
}
