/*
 * Runs MainActivity end to end under Robolectric. A shadow geocoder answers place lookups, a local
 * StandInServer serves the forecast through the darksky.url property, consent and location
 * permissions are granted before each launch, and remote-config values are cleared after each
 * test. Most tests launch with option 1, feed a simulated GPS fix for Oslo, then wait for the main
 * screen. Helpers lay out the window at a fixed phone size, switch ViewPager pages and search the
 * view tree for text, so that dialogs can be found and clicked by their wording.
 */
package com.evtalix.weather.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evtalix.weather.AppController;
import com.evtalix.weather.R;
import com.github.mikephil.charting.charts.LineChart;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.StandInServer;
import testing.PlacesShadowGeocoder;
import testing.Running;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlacesShadowGeocoder.class)
public class MainActivityTest {
    private final StandInServer server;

    public MainActivityTest() throws Exception {
        server = new StandInServer();
    }

    @Before
    public void start() {
        System.setProperty("darksky.url", server.start());
        Context app = RuntimeEnvironment.getApplication();
        // Consent is set to personalized before launch, so the activity always starts with the
        // same consent state.
        ConsentInformation.getInstance(app).setConsentStatus(ConsentStatus.PERSONALIZED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // The geocoder shadow resolves these coordinates to this city and country, and the
        // location text is built from them.
        PlacesShadowGeocoder.place("Oslo", "Norway", 59.91, 10.75);
    }

    @After
    public void stop() {
        System.clearProperty("darksky.url");
        // The remote-config map is static, so values put by one test would otherwise leak into the
        // next.
        FirebaseRemoteConfig.server.clear();
        server.stop();
    }

    private static MainActivity launch(int option) {
        // setup runs the activity through create, start and resume. The tests launch with option 1
        // before feeding a device fix and with option 0 when they drive the place search.
        return Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("Option", option)).setup().get();
    }

    private static void atOslo() {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(59.91);
        location.setLongitude(10.75);
        location.setTime(System.currentTimeMillis());
        // The fix goes through the LocationManager shadow, so listeners registered for GPS updates
        // receive it.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(location);
    }

    private static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // Measures the whole window at exactly 1080 by 2400 and lays it out, then drains the main
        // looper so work posted during layout has run.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2400);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View page(MainActivity activity, int position) {
        // Switches pages without animation. One layout pass makes the pager create the page, and a
        // second pass, after the fragment is fetched, lays out its view so findViewById and
        // adapter counts see real content.
        activity.viewPager.setCurrentItem(position, false);
        layout(activity);
        Fragment fragment = activity.pagerAdapter.getPage(position);
        layout(activity);
        return fragment.getView();
    }

    private static View find(View view, String text) {
        // Searches the view tree depth first for the first TextView whose text matches exactly,
        // and returns null when nothing matches. contentEquals compares the CharSequence, so
        // styled text still matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theDevicePositionGivesTheDarkSkyForecastInFiveTabs() throws Exception {
        MainActivity activity = launch(1);
        shadowOf(Looper.getMainLooper()).idle();
        atOslo();
        // Waits for the main screen to become visible before checking anything the forecast fills
        // in.
        Running.waitFor(() -> activity.mainScreen.getVisibility() == View.VISIBLE);

        assertEquals(View.GONE, activity.loadingScreen.getVisibility());
        // The location text is compared character for character, including its leading comma and
        // the space before the second comma.
        assertEquals(", Oslo ,Norway", activity.locationText.getText().toString());
        // The coordinates are stored as floats, so they are compared within 0.001.
        assertEquals(59.91, AppController.sharedPreferences.getFloat("lat", 0), 0.001);
        assertEquals(10.75, AppController.sharedPreferences.getFloat("lon", 0), 0.001);
        assertEquals(5, activity.pagerAdapter.getCount());
        assertEquals("Overview", activity.pagerAdapter.getPageTitle(0));
        assertEquals("Sun", activity.pagerAdapter.getPageTitle(4));

        View overview = page(activity, 0);
        // The humidity button switches the chart to humidity. Its first data set has 8 points, and
        // the first point equals the first hourly humidity from the last stored response.
        overview.findViewById(R.id.btnhumidity).performClick();
        LineChart chart = overview.findViewById(R.id.chart_layout);
        assertEquals(8, chart.getData().getDataSets().get(0).getEntries().size());
        float humidity = AppController.lastWeatherResponse.getHourly().get(0).getHumidity();
        assertEquals(humidity, chart.getData().getDataSets().get(0).getEntries().get(0).getY(), 0);

        // The hourly page lists 48 rows. The weekly page shows the first day's description as its
        // summary and lists 8 daily rows. The fourth page only has to exist, and the sun page
        // lists 8 rows.
        RecyclerView hours = page(activity, 1).findViewById(R.id.hourlyRecylerView);
        assertEquals(48, hours.getAdapter().getItemCount());
        View weekly = page(activity, 2);
        assertEquals(AppController.lastWeatherResponse.getDaily().get(0).getWeather().get(0).getDescription(),
                ((TextView) weekly.findViewById(R.id.tf_weekly_summary)).getText().toString());
        assertEquals(8, ((RecyclerView) weekly.findViewById(R.id.hourlyRecylerView)).getAdapter().getItemCount());
        assertNotNull(page(activity, 3));
        RecyclerView sun = page(activity, 4).findViewById(R.id.recylerview_hourly_sunmoon);
        assertEquals(8, sun.getAdapter().getItemCount());

        activity.findViewById(R.id.settingBtn).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The first back press leaves the activity open; only the second one finishes it.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFailedFetchShowsTheErrorAndTryAgainFetchesAgain() throws Exception {
        // Fetches the forecast body from StandInServer first, so the failing server's second
        // response can replay it.
        String forecast = new OkHttpClient().newCall(new Request.Builder()
                .url(System.getProperty("darksky.url") + "forecast/KEY/59.91,10.75").build()).execute().body().string();
        MockWebServer failing = new MockWebServer();
        // The first request gets a 500 and the retry gets the forecast, in that order.
        failing.enqueue(new MockResponse().setResponseCode(500));
        failing.enqueue(new MockResponse().setBody(forecast));
        // Points the activity at the failing server. stop later clears the property, and the
        // finally block shuts this server down.
        System.setProperty("darksky.url", failing.url("/").toString());
        try {
            MainActivity activity = launch(1);
            shadowOf(Looper.getMainLooper()).idle();
            atOslo();
            Running.waitFor(() -> activity.errorLayout.getVisibility() == View.VISIBLE);
            // After the failure no response is stored, and the first request path carries the key
            // segment and the Oslo coordinates.
            assertNull(AppController.lastWeatherResponse);
            assertTrue(failing.takeRequest().getPath().startsWith("/forecast/YOUR_DARK_SKY_API_KEY/59.9"));

            // tryAgain repeats the fetch and the queued forecast answers it. The error layout then
            // hides, and the server has seen exactly two requests.
            activity.tryAgain(null);
            Running.waitFor(() -> activity.mainScreen.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, activity.errorLayout.getVisibility());
            assertEquals(2, failing.getRequestCount());
        } finally {
            failing.shutdown();
        }
    }

    @Test
    public void aSearchedPlaceGivesItsForecast() throws Exception {
        MainActivity activity = launch(0);
        shadowOf(Looper.getMainLooper()).idle();
        // Option 0 starts the place search for a result under request code 11001.
        ShadowActivity.IntentForResult search = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(11001, search.requestCode);
        // The search activity is built from the very intent that was started, filled with Oslo and
        // confirmed. Its result intent is then handed back to MainActivity as RESULT_OK.
        AutocompleteActivity places = Robolectric.buildActivity(AutocompleteActivity.class, search.intent).setup().get();
        ((EditText) places.findViewById(android.R.id.edit)).setText("Oslo");
        places.findViewById(android.R.id.button1).performClick();
        shadowOf(activity).receiveResult(search.intent, Activity.RESULT_OK, shadowOf(places).getResultIntent());

        Running.waitFor(() -> activity.mainScreen.getVisibility() == View.VISIBLE);
        // A searched place is shown as city and country, without the leading comma of the
        // device-position text.
        assertEquals("Oslo, Norway", activity.locationText.getText().toString());
    }

    @Test
    public void aNewerVersionInRemoteConfigOffersTheUpdate() throws Exception {
        // With version 1.2.0 and updates enabled in remote config, the activity shows an update
        // prompt, which the test finds by searching the window for its text.
        FirebaseRemoteConfig.server.put("APPVERSION", "1.2.0");
        FirebaseRemoteConfig.server.put("ENABLE_UPDATE", "true");
        MainActivity activity = launch(1);
        shadowOf(Looper.getMainLooper()).idle();
        atOslo();
        Running.waitFor(() -> find(activity.getWindow().getDecorView(), "Update AuraWeather to latest VERSION!") != null);

        // UPDATE NOW opens the app's store page through a market link.
        find(activity.getWindow().getDecorView(), "UPDATE NOW").performClick();
        assertEquals("market://details?id=com.evtalix.weather", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void theThirdPageAsksForARatingOnceTheAppIsUsedEnough() throws Exception {
        MainActivity activity = launch(1);
        shadowOf(Looper.getMainLooper()).idle();
        atOslo();
        Running.waitFor(() -> activity.mainScreen.getVisibility() == View.VISIBLE);

        page(activity, 2);
        // On a fresh install, the first visit to the third page shows no rating dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Backdating the install by three days and setting five launches in the android_rate
        // preference file, then leaving and returning to the third page, makes the dialog appear.
        activity.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit()
                .putLong("android_rate_install_date", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(3))
                .putInt("android_rate_launch_times", 5).apply();
        page(activity, 1);
        page(activity, 2);
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
