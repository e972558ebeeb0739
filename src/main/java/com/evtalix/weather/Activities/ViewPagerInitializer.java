package com.evtalix.weather.Activities;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.evtalix.weather.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import app.weather.ui2.DailyForecastFragment;
import app.weather.ui2.HourlyForecastFragment;
import app.weather.ui2.PrecipitationFragment;
import app.weather.ui2.PrecipitationNewFragment;
import app.weather.ui2.SunMoonFragment;

/**
 * The outer run() may be called from any thread. All view work is posted to the UI thread.
 */
public final class ViewPagerInitializer implements Runnable {
    // Reference to the MainActivity instance
    public final MainActivity mainActivity;

    // Constructor to initialize the MainActivity reference
    public ViewPagerInitializer(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void run() {
        // Execute UI changes on the main thread
        Runnable setupRunnable = new Runnable() {
            @Override
            public final void run() {
                // Check if the activity is not finishing before performing UI updates
                if (!mainActivity.isFinishing()) {
                    // Display the main screen and hide the loading screen
                    mainActivity.mainScreen.setVisibility(View.VISIBLE);
                    mainActivity.loadingScreen.setVisibility(View.GONE);

                    // Load background image using Glide
                    Glide.with(mainActivity.getApplicationContext())
                            .load(R.drawable.sample2).into(mainActivity.backgroundImage);

                    FragmentManager supportFragmentManager = mainActivity.getSupportFragmentManager();
                    Context applicationContext = mainActivity.getApplicationContext();

                    // Collect the fragment pages with their titles
                    FragmentPagerItems.Creator creator = FragmentPagerItems.with(applicationContext);
                    creator.add("Overview", PrecipitationFragment.class);
                    creator.add("48 Hourly", HourlyForecastFragment.class);
                    creator.add("7 Days", DailyForecastFragment.class);
                    creator.add("Rain", PrecipitationNewFragment.class);
                    creator.add("Sun", SunMoonFragment.class);
                    FragmentPagerItems pages = creator.create();

                    // Set up the ViewPager adapter
                    FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(supportFragmentManager, pages);

                    // Initialize ViewPager and set its adapter
                    mainActivity.viewPager = (ViewPager) mainActivity.findViewById(R.id.viewpager);
                    mainActivity.viewPager.setAdapter(adapter);

                    // Initialize SmartTabLayout and set it to work with the ViewPager
                    mainActivity.tabLayout = (SmartTabLayout) mainActivity.findViewById(R.id.viewpagertab);
                    // The adapter is set first because the tab strip is built from the pager's
                    // adapter when it is attached.
                    mainActivity.tabLayout.setViewPager(mainActivity.viewPager);
                }
            }
        };

        // Run the setup on the main thread
        mainActivity.runOnUiThread(setupRunnable);
    }
}
