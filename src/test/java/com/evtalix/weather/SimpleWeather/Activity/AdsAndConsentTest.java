/*
 * Checks how the main screen and the detail screens handle ad consent. The forecast is served by a
 * MockWebServer whose address is passed through the "openweather.url" system property. Each ad
 * request shows up as a message logged under the "Ads" tag, so adRequests is the record of what
 * was asked for and with which parameters. An unknown consent status brings up a dialog whose
 * answer is stored in ConsentInformation, and a stored personalised status skips it.
 * Non-personalised requests carry "npa=1", and personalised ones carry no "npa" at all.
 */
package com.evtalix.weather.SimpleWeather.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.evtalix.weather.AppController;
import com.evtalix.weather.R;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.gson.Gson;
import com.evtalix.weather.utils.openweather.Models.Response.OneCallApiResponse;

import java.util.List;
import java.util.stream.Collectors;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import testing.Running;

@RunWith(RobolectricTestRunner.class)
public class AdsAndConsentTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server and its own
     * response queue.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void start() throws Exception {
        server.start();
        server.enqueue(new MockResponse().setBody(Running.forecast()));
        // The property is set before any activity is built, so the screen fetches from the mock
        // server. Clearing the log drops earlier entries, so adRequests counts only this test's
        // requests.
        System.setProperty("openweather.url", server.url("/").toString());
        ShadowLog.clear();
    }

    @After
    public void stop() throws Exception {
        System.clearProperty("openweather.url");
        server.shutdown();
    }

    /**
     * Kept static and package-visible because ChartScreenTest reads the same log.
     */
    static List<String> adRequests() {
        return ShadowLog.getLogsForTag("Ads").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void unknownConsentShowsTheFormAndItsAnswerDecidesTheRequests() {
        // Running the looper lets the consent lookup finish. At that point the dialog is up and no
        // ad has been requested yet, so every request waits for the answer.
        WeatherRebornActivity activity = Robolectric.buildActivity(WeatherRebornActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Ads and your data", shadowOf(form).getTitle().toString());
        assertTrue(adRequests().isEmpty());

        // The negative button is the non-personalised answer. It stores NON_PERSONALIZED and
        // leaves AppController.isInitialized false. All three requests that follow carry npa=1,
        // and neither the interstitial nor the rewarded ad is loaded.
        form.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ConsentStatus.NON_PERSONALIZED, ConsentInformation.getInstance(activity).getConsentStatus());
        assertFalse(AppController.isInitialized);
        List<String> requests = adRequests();
        assertEquals(3, requests.size());
        assertTrue(requests.toString(), requests.stream().allMatch(request -> request.contains("npa=1")));
        assertNull(activity.interstitialAd);
        assertNull(activity.rewardedAd);
    }

    @Test
    public void storedPersonalisedConsentSkipsTheFormAndTheExtras() {
        // The status is stored on the application context before launch, so the activity finds it,
        // shows no dialog and sets isInitialized to true.
        ConsentInformation.getInstance(RuntimeEnvironment.getApplication()).setConsentStatus(ConsentStatus.PERSONALIZED);
        Robolectric.buildActivity(WeatherRebornActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(AppController.isInitialized);
        assertEquals(3, adRequests().size());
        assertTrue(adRequests().stream().noneMatch(request -> request.contains("npa")));
    }

    @Test
    public void withNoAdTheAdContainersHide() throws Exception {
        // Forcing isInitialized to false makes the detail screens ask for non-personalised ads.
        // When no ad arrives, the daily screen hides its whole ad layout and the sun screen hides
        // the first child of its banner container.
        AppController.isInitialized = false;
        AppController.lastWeatherResponse = new Gson().fromJson(Running.forecast(), OneCallApiResponse.class);
        ReBornDailyDetailActivity daily = Robolectric.buildActivity(ReBornDailyDetailActivity.class).setup().get();
        ReBornSunDetailActivity sun = Robolectric.buildActivity(ReBornSunDetailActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, daily.findViewById(R.id.adsLayout).getVisibility());
        LinearLayout banner = sun.findViewById(R.id.adView);
        assertEquals(View.GONE, banner.getChildAt(0).getVisibility());
        assertTrue(adRequests().stream().anyMatch(request -> request.contains("YOUR_ADMOB_BANNER_ID") && request.contains("npa=1")));
    }
}
