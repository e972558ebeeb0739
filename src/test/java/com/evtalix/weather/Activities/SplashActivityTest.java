/*
 * Drives the splash screen under Robolectric through its two start paths. On a first run it asks
 * for the notification permission, then shows the privacy step, the units step and the location
 * step, and finally opens WeatherRebornActivity. On a later run the "firstStart" preference is
 * false, and it goes to the main screen after a delay. Both tests advance the main looper by hand
 * with idle, so each step's delayed work runs only once enough simulated time has passed.
 */
package com.evtalix.weather.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import com.evtalix.weather.AppController;
import com.evtalix.weather.R;
import com.evtalix.weather.SimpleWeather.Activity.WeatherRebornActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Moves the main looper's clock forward by the given milliseconds and runs every message due
     * by then; the assertions after each click depend on this, because the screen changes only
     * after the delay.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * A unit button counts as chosen when it carries a drawable in slot 0 of getCompoundDrawables,
     * the left/start slot; unchosen buttons have null there.
     */
    private static boolean selected(Button button) {
        return button.getCompoundDrawables()[0] != null;
    }

    @Test
    public void firstRunAsksPrivacyUnitsAndLocationThenOpensTheMainScreen() {
        Splash_activity splash = Robolectric.buildActivity(Splash_activity.class).setup().get();
        // The permission request and the intent Robolectric records for it come from setup alone,
        // before any click, so a first run asks for notifications at once under request code 1.
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(splash).getNextStartedActivity().getAction());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.privacypolicyOptionLayout).getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.unitsettingLayout).getVisibility());

        // The click handlers are called directly with a null view. The privacy layout gives way to
        // the units layout only after the 1000 ms idle.
        splash.BtnIagree(null);
        idle(1000);
        assertEquals(View.GONE, splash.findViewById(R.id.privacypolicyOptionLayout).getVisibility());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.unitsettingLayout).getVisibility());

        Button amPm = splash.findViewById(R.id.btn_am_pm);
        Button hours24 = splash.findViewById(R.id.btn_24_hours);
        Button celsius = splash.findViewById(R.id.btn_celsius);
        Button fahrenheit = splash.findViewById(R.id.btn_fahrenheit);
        amPm.performClick();
        celsius.performClick();
        assertTrue(selected(amPm));
        assertFalse(selected(hours24));
        assertTrue(selected(celsius));
        assertFalse(selected(fahrenheit));
        // Picking 24 hours after AM/PM clears AM/PM, so each pair acts as a single choice.
        hours24.performClick();
        assertTrue(selected(hours24));
        assertFalse(selected(amPm));

        splash.BtnCurrentObject(null);
        idle(1000);
        // The lists show Celsius for "istempF" and the 24-hour clock for "istime12".
        assertTrue(AppController.isTempFahrenheit());
        assertTrue(AppController.is12HourFormat());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.locationOptionLayout).getVisibility());

        // The GPS choice shows the loader and spinner at once. The main screen starts between 2400
        // and 2600 ms later: nothing has started at 2400 ms, and an intent is there 200 ms after.
        splash.BtnGPSLocation(null);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.loaderSplash).getVisibility());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.spin_kit).getVisibility());
        idle(2400);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(200);
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertNotNull(main);
        assertEquals(WeatherRebornActivity.class.getName(), main.getComponent().getClassName());
        // Option 2 is the value PositionTest uses for the device-location path. Finishing the
        // splash and clearing "firstStart" are what send the next launch down the returning-user
        // path.
        assertEquals(2, main.getIntExtra("Option", 0));
        assertTrue(splash.isFinishing());
        assertFalse(AppController.sharedPreferences.getBoolean("firstStart", true));
    }

    @Test
    public void aReturningUserGoesStraightToTheMainScreen() {
        // Setting "firstStart" to false before the activity is built skips every setup step: no
        // permission is asked, and the loader shows at once.
        AppController.preferencesEditor.putBoolean("firstStart", false).apply();
        Splash_activity splash = Robolectric.buildActivity(Splash_activity.class).setup().get();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.loaderSplash).getVisibility());
        assertNull(shadowOf(splash).getLastRequestedPermission());

        idle(2500);
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(WeatherRebornActivity.class.getName(), main.getComponent().getClassName());
        // A returning user reaches the main screen with Option -1, the same value
        // WeatherRebornActivityTest launches with for a saved position.
        assertEquals(-1, main.getIntExtra("Option", 0));
    }
}
