/*
 * Checks the hourly, daily and sun screens, which all read the forecast from
 * AppController.lastWeatherResponse instead of fetching it. The default time zone is set to
 * Europe/Oslo before each test and restored after, because the screens turn the forecast's
 * timestamps into local times and day names. The list helper measures and lays out a RecyclerView
 * at a fixed phone size so that its rows exist as children and can be read.
 */
package com.evtalix.weather.SimpleWeather.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtalix.weather.AppController;
import com.evtalix.weather.R;
import com.evtalix.weather.utils.openweather.Models.Response.OneCallApiResponse;
import com.google.gson.Gson;
import com.ramotion.foldingcell.FoldingCell;

import java.time.Duration;
import java.util.TimeZone;

import testing.Running;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetailScreensTest {
    private final TimeZone deviceZone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(deviceZone);
    }

    @Before
    public void forecast() throws Exception {
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Oslo"));
        AppController.lastWeatherResponse = new Gson().fromJson(Running.forecast(), OneCallApiResponse.class);
    }

    /**
     * A RecyclerView has no child rows until it is measured and laid out. A 1080 by 1920 area
     * leaves room for every row this forecast produces.
     */
    private static RecyclerView list(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void hourlyScreenListsTheHoursUnderDayHeadingsEachTimeItOpens() {
        AppController.preferencesEditor.putBoolean("istempF", true).putBoolean("istime12", true).apply();
        // The screen is opened twice, and each opening must bind the same rows: "NOW" first,
        // followed by the day names.
        for (int opening = 0; opening < 2; opening++) {
            ReBornHourlyActivity activity = Robolectric.buildActivity(ReBornHourlyActivity.class).setup().get();
            RecyclerView list = list(activity, R.id.hourlyRecylerView);
            assertEquals(3, list.getChildCount());
            View now = list.getChildAt(0);
            assertEquals("NOW", text(now, R.id.h_time));
            assertEquals("-5°C", text(now, R.id.h_temp));
            assertEquals("81 %", text(now, R.id.h_humd));
            assertEquals("10 %", text(now, R.id.h_precip));
            assertEquals("7 mph", text(now, R.id.h_wind));
            assertEquals("Today", text(now, R.id.nameDay));
            // Only the first row shows the full heading. The 00:13 row shows its nameDay,
            // "Tomorrow", but keeps the heading hidden, and the third row is named "Thursday".
            assertEquals(View.VISIBLE, now.findViewById(R.id.heading).getVisibility());
            View next = list.getChildAt(1);
            assertEquals("00:13", text(next, R.id.h_time));
            assertEquals("Tomorrow", text(next, R.id.nameDay));
            assertEquals(View.VISIBLE, next.findViewById(R.id.nameDay).getVisibility());
            assertEquals(View.GONE, next.findViewById(R.id.heading).getVisibility());
            assertEquals("Thursday", text(list.getChildAt(2), R.id.nameDay));

            activity.backPressed(null);
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void dailyScreenShowsTheSummaryAndOneFoldingCellPerDay() {
        ReBornDailyDetailActivity activity = Robolectric.buildActivity(ReBornDailyDetailActivity.class).setup().get();
        assertEquals("clear sky", ((TextView) activity.findViewById(R.id.tf_weekly_summary)).getText().toString());
        RecyclerView list = list(activity, R.id.hourlyRecylerView);
        // There is one folding cell per forecast day, so two days give two rows.
        assertEquals(2, list.getChildCount());
        View tomorrow = list.getChildAt(1);
        // The summary is assembled from the day's description, high temperature, wind direction,
        // wind speed and chance of rain.
        assertEquals("light rain With High Temperature at 41°. Winds from E with approximately 4 miles. Chance of rain 60%.",
                text(tomorrow, R.id.daily_summary));
        assertEquals("8 HIGH", text(tomorrow, R.id.c_uvindex));
        assertEquals("70%", text(tomorrow, R.id.c_humidity));

        FoldingCell cell = tomorrow.findViewById(R.id.folding_cell);
        // Unfolding and folding are animated, so the looper is moved 5 seconds ahead before each
        // state is checked.
        cell.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(cell.isUnfolded());
        cell.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(cell.isUnfolded());

        activity.backPressed(null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sunScreenListsSunriseSunsetAndMoonPerDay() {
        // "istime12" is set before launch. The first row gives the first day's short name,
        // sunrise, sunset and moon phase.
        AppController.preferencesEditor.putBoolean("istime12", true).apply();
        ReBornSunDetailActivity activity = Robolectric.buildActivity(ReBornSunDetailActivity.class).setup().get();
        RecyclerView list = list(activity, R.id.recylerview_hourly_sunmoon);
        assertEquals(2, list.getChildCount());
        View first = list.getChildAt(0);
        assertEquals("Tue", text(first, R.id.h_day));
        assertEquals("20:26", text(first, R.id.h_sunrise));
        assertEquals("04:46", text(first, R.id.h_sunset));
        assertEquals("0.25", text(first, R.id.h_moon));

        activity.backPressed(null);
        assertTrue(activity.isFinishing());
    }
}
