/*
 * Checks how the main screen finds the position it fetches for, chosen by the "Option" extra: 2
 * uses the device location and 1 opens the Places search. PlacesShadowGeocoder is installed as a
 * shadow and given two places, so coordinates turn into "City ,Country" names. Each success is
 * checked the same way: the city shown, the lat and lon sent to the MockWebServer, and the same
 * pair saved in preferences. The last two tests cover a refused permission and location services
 * turned off, each of which must lead the user to another way of setting a position.
 */
package com.evtalix.weather.SimpleWeather.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.evtalix.weather.AppController;
import com.google.android.libraries.places.widget.AutocompleteActivity;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import testing.Running;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLocationManager;

import testing.PlacesShadowGeocoder;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlacesShadowGeocoder.class)
public class PositionTest {
    private final MockWebServer server = new MockWebServer();
    /**
     * Shadow of the app's LocationManager, kept so tests can turn location off or feed it fixes.
     */
    private ShadowLocationManager locationManager;

    @Before
    public void start() throws Exception {
        server.start();
        System.setProperty("openweather.url", server.url("/").toString());
        // Both places are registered before any activity exists, so the GPS test and the search
        // test can each turn their coordinates into a city name.
        PlacesShadowGeocoder.place("Oslo", "Norway", 59.91, 10.75);
        PlacesShadowGeocoder.place("Bergen", "Norway", 60.39, 5.32);
        Application app = RuntimeEnvironment.getApplication();
        locationManager = shadowOf(app.getSystemService(LocationManager.class));
    }

    @After
    public void stop() throws Exception {
        System.clearProperty("openweather.url");
        server.shutdown();
    }

    private static WeatherRebornActivity launch(int option) {
        return Robolectric.buildActivity(WeatherRebornActivity.class, new Intent().putExtra("Option", option)).setup().get();
    }

    /**
     * Waits for the city name first, because it appears only once the fetch has been handled. It
     * then reads the single request's lat and lon and checks that the same pair was saved as
     * floats, within 0.001 to allow for float rounding.
     */
    private void assertForecastFor(WeatherRebornActivity activity, double latitude, double longitude, String city) throws Exception {
        Running.waitFor(() -> city.equals(activity.cityNameText.getText().toString()));
        HttpUrl url = server.takeRequest().getRequestUrl();
        assertEquals(latitude, Double.parseDouble(url.queryParameter("lat")), 0.001);
        assertEquals(longitude, Double.parseDouble(url.queryParameter("lon")), 0.001);
        assertEquals(latitude, AppController.sharedPreferences.getFloat("lat", 0), 0.001);
        assertEquals(longitude, AppController.sharedPreferences.getFloat("lon", 0), 0.001);
    }

    /**
     * Builds a GPS-provider fix at the given point, stamped with the current time.
     */
    private static Location at(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    @Test
    public void gpsShowsTheForecastForTheDevicePosition() throws Exception {
        // Both location permissions are granted up front, so launch(2) asks for none and waits for
        // a fix.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        server.enqueue(new MockResponse().setBody(Running.forecast()));
        WeatherRebornActivity activity = launch(2);
        // No position is known yet: the screen waits for the first fix.
        locationManager.simulateLocation(at(59.91, 10.75));

        assertForecastFor(activity, 59.91, 10.75, "Oslo ,Norway");
    }

    @Test
    public void searchShowsTheForecastForTheChosenPlace() throws Exception {
        server.enqueue(new MockResponse().setBody(Running.forecast()
                .replace("\"lat\":59.91,\"lon\":10.75", "\"lat\":60.39,\"lon\":5.32")));
        WeatherRebornActivity activity = launch(1);
        ShadowActivity.IntentForResult search = shadowOf(activity).getNextStartedActivityForResult();
        // 11001 is the request code of the Places search; the same code appears when a refused
        // permission offers the search.
        assertEquals(11001, search.requestCode);

        // The search intent is run as a real AutocompleteActivity. "Atlantis" is typed first and
        // is not one of the registered places. The result checked is the one after "bergen", which
        // matches Bergen despite the lower case and returns RESULT_OK.
        AutocompleteActivity places = Robolectric.buildActivity(AutocompleteActivity.class, search.intent).setup().get();
        ((EditText) places.findViewById(android.R.id.edit)).setText("Atlantis");
        places.findViewById(android.R.id.button1).performClick();
        ((EditText) places.findViewById(android.R.id.edit)).setText("bergen");
        places.findViewById(android.R.id.button1).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(places).getResultCode());
        // The search result is handed back to the main screen by hand, as the system would when
        // the search closes.
        shadowOf(activity).receiveResult(search.intent, Activity.RESULT_OK, shadowOf(places).getResultIntent());

        assertForecastFor(activity, 60.39, 5.32, "Bergen ,Norway");
    }

    @Test
    public void aRefusedPermissionOffersTheSearch() {
        WeatherRebornActivity activity = launch(2);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // With no permissions granted, launch(2) asks for location under request code 1243. Both
        // answers are then sent back as denied.
        assertEquals(1243, request.requestCode);

        activity.onRequestPermissionsResult(1243, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = (AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // Removes the earlier search intent from the queue, so the read after the click sees only
        // what the dialog's positive button starts.
        shadowOf(activity).getNextStartedActivityForResult();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(11001, shadowOf(activity).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void locationServiceOffOffersItsSettings() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // With permissions granted but the location service off, the screen opens the location
        // settings instead of waiting for a fix.
        locationManager.setLocationEnabled(false);
        WeatherRebornActivity activity = launch(2);
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.intent.getAction());

        // The user comes back with the service still off.
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        AlertDialog dialog = (AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // When the user comes back with location still off, a dialog appears. Its negative button
        // opens the location settings again, this time under request code 10.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult again = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(10, again.requestCode);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, again.intent.getAction());
    }
}
