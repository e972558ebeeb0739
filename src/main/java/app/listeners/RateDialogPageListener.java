package app.listeners;

import androidx.viewpager.widget.ViewPager;

import hotchemi.android.rate.AppRate;

import com.evtalix.weather.Activities.MainActivity;

public final class RateDialogPageListener implements ViewPager.OnPageChangeListener {
    public final MainActivity activity;

    public RateDialogPageListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPx) {}

    @Override
    public final void onPageSelected(int position) {
        // Moving to the third page (Weekly) asks for a rating, when the rate library finds the
        // app installed and used long enough.
        if (position == 2) {
            // The shared rating helper
            AppRate rate = AppRate.with(activity);
            rate.setInstallDays(2); // days since install
            rate.setLaunchTimes(5); // launch count
            rate.setRemindInterval(3); // days since last reminder
            rate.monitor();
            AppRate.showRateDialogIfMeetsConditions(activity);
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {}
}
