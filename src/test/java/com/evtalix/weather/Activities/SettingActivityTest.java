/*
 * Tests SettingActivity. Its toggles load from and write to AppController's shared preferences, a
 * unit change reaches the main WeatherRebornActivity on resume, and each link button starts the
 * expected intent. AppController holds static preferences and a static launch count that persist
 * across activities. The tests therefore set the state they depend on before building an activity
 * and read the stored values afterwards.
 */
package com.evtalix.weather.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evtalix.weather.AppController;
import com.evtalix.weather.R;
import com.evtalix.weather.SimpleWeather.Activity.WeatherRebornActivity;
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;
import com.nightonke.jellytogglebutton.JellyToggleButton;

import java.time.Duration;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import testing.Running;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    /**
     * Searches the view tree depth first and returns true as soon as any TextView's text matches
     * exactly.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void togglesStartFromTheSettingsAndStoreEachChange() {
        // The preference is written before the activity is built, so the temperature toggle starts
        // from the stored value.
        AppController.preferencesEditor.putBoolean("istempF", true).apply();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        JellyToggleButton temperature = settings.findViewById(R.id.temp_j);
        JellyToggleButton clock = settings.findViewById(R.id.time_j);
        JellyToggleButton notifications = settings.findViewById(R.id.notification_j);
        assertTrue(temperature.isChecked());
        // The clock toggle starts off and the notifications toggle starts on, without any value
        // written here.
        assertFalse(clock.isChecked());
        assertTrue(notifications.isChecked());

        // Each click flips its toggle and stores the new value. Idling the main looper lets the
        // changes and the confirmation message settle before anything is read.
        temperature.performClick();
        clock.performClick();
        notifications.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppController.isTempFahrenheit());
        assertTrue(AppController.is12HourFormat());
        // Reading isNotification with a default of true returns false only if the change was
        // written.
        assertFalse(AppController.sharedPreferences.getBoolean("isNotification", true));
        assertEquals(1, AppController.launchCount);
        // The confirmation is found as text anywhere in the settings window.
        assertTrue(shows(settings.getWindow().getDecorView(), "Unit Setting Updated Successfully!!"));
    }

    @Test
    public void theMainScreenShowsTheNewUnitsAfterAChange() throws Exception {
        // launchCount is reset so the final check shows the settings round trip leaves it at 0.
        AppController.launchCount = 0;
        MockWebServer server = new MockWebServer();
        // Two identical forecasts are queued, one for the first load and one for the reload after
        // resume. The same body reads 23°F before the change and -5°C after it, since (23 − 32) ×
        // 5 / 9 = −5.
        server.enqueue(new MockResponse().setBody(Running.forecast()));
        server.enqueue(new MockResponse().setBody(Running.forecast()));
        System.setProperty("openweather.url", server.url("/").toString());
        try {
            ActivityController<WeatherRebornActivity> controller = Robolectric.buildActivity(WeatherRebornActivity.class).setup();
            WeatherRebornActivity main = controller.get();
            // The main screen starts in Fahrenheit here, so clicking the temperature toggle
            // switches it to Celsius.
            Running.waitFor(() -> "23°F".contentEquals(main.temperatureText.getText()));

            main.findViewById(R.id.btn_settings).performClick();
            Intent open = shadowOf(main).getNextStartedActivity();
            assertEquals(SettingActivity.class.getName(), open.getComponent().getClassName());
            // SettingActivity is built from the intent the settings button started, so it receives
            // whatever extras the main screen put there.
            SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, open).setup().get();
            settings.findViewById(R.id.temp_j).performClick();
            settings.backPressed(null);
            assertTrue(settings.isFinishing());

            // Pausing and resuming the main screen leads to the second request. Advancing the
            // looper by three seconds runs work delayed up to that point.
            controller.pause().resume();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            Running.waitFor(() -> "-5°C".contentEquals(main.temperatureText.getText()));
            assertEquals(2, server.getRequestCount());
            assertEquals(0, AppController.launchCount);
        } finally {
            System.clearProperty("openweather.url");
            server.shutdown();
        }
    }

    @Test
    public void eachLinkStartsItsIntent() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Share opens a chooser wrapping an ACTION_SEND whose text ends with the app's store path.
        settings.BtnShareAppClick(null);
        Intent share = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent shared = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.evtalix.weather"));

        settings.BtnRateAppClick(null);
        assertEquals("market://details?id=com.evtalix.weather", shadowOf(settings).getNextStartedActivity().getDataString());
        settings.BtnFeedbackClick(null);
        // Feedback is also a chooser, and the wrapped mail intent carries the address as the
        // scheme-specific part of its data.
        Intent mail = shadowOf(settings).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("feedback@weatherapp.example", mail.getData().getSchemeSpecificPart());
        settings.ShowLicenses(null);
        assertEquals(OssLicensesMenuActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        settings.ShareUS(null);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(settings).getNextStartedActivity().getAction());

        // The privacy policy and Dark Sky links are read from the application's shadow rather than
        // the activity's, because these two intents are started there.
        settings.OpenPrivacyPolicy(null);
        assertEquals("https://weatherapp.example/privacy",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        settings.OpenDarkSky(null);
        assertEquals("https://darksky.net/poweredby/",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());

        settings.backPressed(null);
        assertTrue(settings.isFinishing());
    }
}
