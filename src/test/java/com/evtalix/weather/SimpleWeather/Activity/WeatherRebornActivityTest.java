/*
 * Checks the main screen's fetch cycle for a position already saved in preferences. Launched with
 * Option -1, it requests the forecast from the MockWebServer at the saved lat and lon, then shows
 * either the content view or the error view. The tests read the activity's views and adapters
 * directly and use waitFor, because the result arrives after setup returns. A forecast fetched by
 * an earlier launch stays in AppController.lastWeatherResponse and is shown at once by the next
 * launch, so a later failure keeps that content and only shows a toast.
 */
package com.evtalix.weather.SimpleWeather.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtalix.weather.AppController;
import com.evtalix.weather.R;


import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import testing.PlacesShadowGeocoder;

import static testing.Running.forecast;
import static testing.Running.waitFor;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlacesShadowGeocoder.class)
public class WeatherRebornActivityTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void start() throws Exception {
        server.start();
        System.setProperty("openweather.url", server.url("/").toString());
        // Oslo is saved as floats, and the geocoder knows the same point, so the screen needs no
        // location lookup and shows the city as "Oslo ,Norway".
        AppController.preferencesEditor.putFloat("lat", 59.91f).putFloat("lon", 10.75f).apply();
        PlacesShadowGeocoder.place("Oslo", "Norway", 59.91, 10.75);
    }

    @After
    public void stop() throws Exception {
        System.clearProperty("openweather.url");
        server.shutdown();
    }

    /**
     * Option -1 is the saved-position path, the same value the splash screen passes for a
     * returning user.
     */
    private WeatherRebornActivity launch() {
        Intent intent = new Intent().putExtra("Option", -1);
        ActivityController<WeatherRebornActivity> controller =
                Robolectric.buildActivity(WeatherRebornActivity.class, intent).setup();
        return controller.get();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void showsTheForecastForTheSavedPosition() throws Exception {
        AppController.preferencesEditor.putBoolean("istempF", true).apply();
        server.enqueue(new MockResponse().setBody(forecast()));

        WeatherRebornActivity activity = launch();
        // Waits on contentView because it becomes visible only after the response has been parsed
        // and bound.
        waitFor(() -> activity.contentView.getVisibility() == View.VISIBLE);

        HttpUrl url = server.takeRequest().getRequestUrl();
        assertEquals(59.91, Double.parseDouble(url.queryParameter("lat")), 0.001);
        // With "istempF" true the request asks for "imperial" units.
        assertEquals("imperial", url.queryParameter("units"));
        assertEquals(View.GONE, activity.loadingView.getVisibility());
        assertEquals("-5°C", text(activity.temperatureText));
        assertEquals("clear sky", text(activity.summaryText));
        assertEquals("Oslo ,Norway", text(activity.cityNameText));
        assertTrue(text(activity.lastUpdatedText).startsWith("Last Updated "));
        assertEquals(3, activity.hourlyAdapter.getItemCount());
        assertEquals(2, activity.dailyAdapter.getItemCount());
        // The fetched response is also stored in AppController.lastWeatherResponse, which the
        // detail screens and later launches read.
        assertEquals(activity.weatherResponse, AppController.lastWeatherResponse);

        RecyclerView daily = activity.findViewById(R.id.daily_recycler);
        // measure(0, 0) uses UNSPECIFIED specs, so the rows get sized before the 1000-pixel
        // layout. The second daily row shows the high before the low.
        daily.measure(0, 0);
        daily.layout(0, 0, 1000, 1000);
        TextView highLow = daily.getChildAt(1).findViewById(R.id.rb_daily_temp_highlow);
        assertEquals("5°/-1°", text(highLow));

        // A tap on a daily row opens the daily detail screen, and a tap on an hourly row opens the
        // hourly screen. Each check takes the next started intent, so the two checks must stay in
        // this order.
        daily.getChildAt(0).performClick();
        assertEquals(ReBornDailyDetailActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        RecyclerView hourly = activity.findViewById(R.id.hourly_recycler);
        hourly.measure(0, 0);
        hourly.layout(0, 0, 1000, 200);
        hourly.getChildAt(0).performClick();
        assertEquals(ReBornHourlyActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedFetchShowsTheErrorAndTryAgainFetchesAgain() throws Exception {
        // The two responses are served in order. The 500 fails the first fetch, and the retry
        // button's fetch gets the forecast, for two requests in all.
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setBody(forecast()));

        WeatherRebornActivity activity = launch();
        waitFor(() -> activity.errorView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.contentView.getVisibility());

        activity.findViewById(R.id.btn_retry).performClick();
        waitFor(() -> activity.contentView.getVisibility() == View.VISIBLE);
        assertEquals(2, server.getRequestCount());
        // With "istempF" not set in this test, the same forecast shows as 23°F.
        assertEquals("23°F", text(activity.temperatureText));
    }

    @Test
    public void aFailedFetchOverCachedDataKeepsItAndShowsAToast() throws Exception {
        // The first launch's successful fetch leaves the forecast cached. The second launch
        // therefore shows the content and the city at once, before its own fetch fails with a 500.
        server.enqueue(new MockResponse().setBody(forecast()));
        WeatherRebornActivity first = launch();
        waitFor(() -> first.contentView.getVisibility() == View.VISIBLE);

        server.enqueue(new MockResponse().setResponseCode(500));
        WeatherRebornActivity activity = launch();
        assertEquals(View.VISIBLE, activity.contentView.getVisibility());
        assertEquals("Oslo ,Norway", text(activity.cityNameText));
        // The toast appears only after the failed request. The cached content stays visible and
        // the error view stays hidden.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Unable to fetch latest weather from information!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.contentView.getVisibility());
        assertEquals(View.GONE, activity.errorView.getVisibility());
    }
}
