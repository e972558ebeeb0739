/*
 * Checks the chart screen, which plots eight hourly values from AppController.lastWeatherResponse
 * in five LineCharts: temperature, pressure, wind, rain chance and humidity. The forecast built
 * before each test has 48 hours whose fields rise or fall by one step per hour, so the value
 * expected at any index is easy to work out. The "istempF" and "istime12" preferences choose the
 * temperature unit and the axis time format. The chart's value and axis formatters are read back
 * to check the text the user sees.
 */
package com.evtalix.weather.SimpleWeather.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.evtalix.weather.AppController;
import com.evtalix.weather.R;
import com.evtalix.weather.utils.openweather.Models.Response.Hourly;
import com.evtalix.weather.utils.openweather.Models.Response.OneCallApiResponse;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;

import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChartScreenTest {
    @Before
    public void forecast() {
        OneCallApiResponse response = new OneCallApiResponse();
        // For hour i the fields are: temp 30 - i, pressure 1000 + i, wind 5 + i, pop i/100 and
        // humidity 50 + i. For example, hour 7 has wind 12, pop 0.07 and humidity 57.
        for (int i = 0; i < 48; i++) {
            Hourly hour = new Hourly();
            hour.setTemp(30.0 - i);
            hour.setPressure(1000 + i);
            hour.setWindSpeed(5.0 + i);
            hour.setPop(i / 100.0);
            hour.setHumidity(50 + i);
            response.getHourly().add(hour);
        }
        AppController.lastWeatherResponse = response;
    }

    /**
     * Only the first data set of a chart is read.
     */
    private static List<Entry> entries(LineChart chart) {
        return chart.getData().getDataSets().get(0).getEntries();
    }

    @Test
    public void showsTheNextEightHoursInTheChosenUnitsWithTheirSign() {
        AppController.preferencesEditor.putBoolean("istempF", true).putBoolean("istime12", false).apply();
        ReBornChartDetailActivity activity = Robolectric.buildActivity(ReBornChartDetailActivity.class).setup().get();
        // The first point's x is the current hour of day, so the hours count on from now. The axis
        // formatter also takes values past 23: 25 shows as 1AM and 12 as 12PM.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);

        LineChart temperature = activity.findViewById(R.id.chart_temp);
        List<Entry> points = entries(temperature);
        assertEquals(8, points.size());
        assertEquals(hour, points.get(0).getX(), 0);
        // 30°F is -1°C and 23°F -5°C: the hours from now on, with their sign.
        assertEquals(-1, points.get(0).getY(), 0);
        assertEquals(-5, points.get(7).getY(), 0);
        LineData data = temperature.getData();
        assertEquals("-5°C", data.getValueFormatter().getFormattedValue(-5));
        assertEquals("1AM", temperature.getXAxis().getValueFormatter().getFormattedValue(25));
        assertEquals("12PM", temperature.getXAxis().getValueFormatter().getFormattedValue(12));

        // Pressure starts at 1000. Wind at index 7 is 5 + 7 = 12. Rain at index 7 is pop 0.07
        // plotted as 7. Humidity at index 7 is 50 + 7 = 57, shown with a percent sign.
        assertEquals(1000, entries(activity.findViewById(R.id.chart_pressure)).get(0).getY(), 0);
        assertEquals(12, entries(activity.findViewById(R.id.chart_wind)).get(7).getY(), 0);
        assertEquals(7, entries(activity.findViewById(R.id.chart_rain)).get(7).getY(), 0);
        LineChart humidity = activity.findViewById(R.id.chart_humidity);
        assertEquals(57, entries(humidity).get(7).getY(), 0);
        assertEquals("57.0%", humidity.getData().getValueFormatter().getFormattedValue(57));

        // Laying out the chart and drawing it into a bitmap runs its renderer and formatters for
        // real; the test only needs this not to throw.
        temperature.layout(0, 0, 1000, 400);
        temperature.draw(new Canvas(Bitmap.createBitmap(1000, 400, Bitmap.Config.ARGB_8888)));

        // backPressed is called with a null view and finishes the activity.
        activity.backPressed(null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fahrenheitAndTheTwentyFourHourClock() {
        AppController.preferencesEditor.putBoolean("istempF", false).putBoolean("istime12", true).apply();
        ReBornChartDetailActivity activity = Robolectric.buildActivity(ReBornChartDetailActivity.class).setup().get();

        LineChart temperature = activity.findViewById(R.id.chart_temp);
        // With these settings the stored 30 is plotted unchanged and labelled with °F.
        assertEquals(30, entries(temperature).get(0).getY(), 0);
        assertEquals("30.0°F", temperature.getData().getValueFormatter().getFormattedValue(30));
        assertEquals("1.0:00", temperature.getXAxis().getValueFormatter().getFormattedValue(25));
    }

    @Test
    public void withoutConsentTheNativeAdIsAskedForOnceAndNotPersonalised() {
        // With isInitialized false the screen asks for its native ad exactly once, and not
        // personalised. The count is read through AdsAndConsentTest's "Ads" log tag.
        AppController.isInitialized = false;
        Robolectric.buildActivity(ReBornChartDetailActivity.class).setup();

        List<String> requests = AdsAndConsentTest.adRequests();
        assertEquals(1, requests.size());
        assertTrue(requests.get(0), requests.get(0).contains("npa=1"));
    }
}
