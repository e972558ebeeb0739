/*
 * Shows five line charts (temperature, rain chance, wind speed, pressure, humidity) built from the
 * hourly list of AppController.lastWeatherResponse, then requests a native ad and logs a screen
 * view. onCreate copies each hourly field into its own list, then calls drawChart once per chart,
 * and drawChart plots the first 8 values at their hour of day. The chartMode field is shared
 * state: onCreate sets it before each drawChart call, and drawChart reads it to choose the label
 * formatter, so the order of those assignments matters. minOf and maxOf supply the axis bounds and
 * need a non-empty list.
 */
package com.evtalix.weather.SimpleWeather.Activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import analytics.FirebaseLoggingUtil;

import chartlabels.ChartDetailNativeAdCallback;
import chartlabels.CelsiusAxisFormatter;
import chartlabels.FahrenheitAxisFormatter;
import chartlabels.HideLayoutAdListener;
import chartlabels.MphAxisFormatter;
import chartlabels.PercentAxisFormatter;
import chartlabels.PlainAxisFormatter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.c20;
import com.google.android.gms.internal.ads.c50;
import com.google.android.gms.internal.ads.pb0;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.evtalix.weather.AppController;
import com.evtalix.weather.R;
import com.evtalix.weather.utils.openweather.Models.Response.OneCallApiResponse;

import java.util.ArrayList;
import java.util.Calendar;

import e6.f3_2;
import e6.g0_2;
import e6.g3_2;
import e6.j_2;
import e6.n_2;
import e6.p_2;
import e6.x3_2;

import java.util.ArrayList;
import java.util.Calendar;

import units.WeatherUnits;

public class ReBornChartDetailActivity extends AppCompatActivity {

    /**
     * These five lists get one value per hourly entry of the response; drawChart plots only the
     * first 8 of each, while minOf and maxOf scan them whole.
     */
    public ArrayList<Float> windSpeedValues;
    public ArrayList<Float> pressureValues;
    public ArrayList<Float> temperatureValues;
    public ArrayList<Float> precipChanceValues;
    public ArrayList<Float> humidityValues;
    public LineChart rainChart, pressureChart, windChart, humidityChart, temperatureChart;
    /**
     * Reassigned on every drawChart call, so it holds the left axis of whichever chart was drawn
     * last.
     */
    public YAxis leftAxis;
    public TemplateView adTemplate;
    public LinearLayout adLayout;
    public int chartMode = 1;//1, 2 = temperature (2 when AppController.isTempFahrenheit()), 3 = percentage, 4 = pressure, 5 = wind speed
    public x5.d_2 adLoader;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_re_born_chart_detail);
        windChart = findViewById(R.id.chart_wind);
        humidityChart = findViewById(R.id.chart_humidity);
        rainChart = findViewById(R.id.chart_rain);
        temperatureChart = findViewById(R.id.chart_temp);
        pressureChart = findViewById(R.id.chart_pressure);

        // When the response or its hourly list is null, no drawChart call runs and the charts stay
        // as the layout inflated them.
        OneCallApiResponse weatherResponse = AppController.lastWeatherResponse;
        windSpeedValues = new ArrayList<>();
        temperatureValues = new ArrayList<>();
        pressureValues = new ArrayList<>();
        precipChanceValues = new ArrayList<>();
        humidityValues = new ArrayList<>();
        if (weatherResponse != null && weatherResponse.getHourly() != null) {
            for (int i = 0; i < weatherResponse.getHourly().size(); i++) {
                // intValue truncates before boxing, so a pressure of 1013.7 is stored as 1013.0.
                pressureValues.add(Float.valueOf(weatherResponse.getHourly().get(i).getPressure().intValue()));
                windSpeedValues.add(weatherResponse.getHourly().get(i).getWindSpeed().floatValue());
                // chartMode is rewritten on every pass, so after the loop it reflects the last
                // check.
                if (AppController.isTempFahrenheit()) {
                    // The temperature is converted to Celsius and rounded, so -3.6 becomes -4.
                    temperatureValues.add(Float.valueOf(Math.round(WeatherUnits.toCelsius(weatherResponse.getHourly().get(i).getTemp().doubleValue()))));
                    chartMode = 2;
                } else {
                    chartMode = 1;
                    temperatureValues.add(Float.valueOf(Math.round(weatherResponse.getHourly().get(i).getTemp().doubleValue())));
                }
                // The probability is scaled to percent and rounded: 0.456 gives 45.6, then 46.
                precipChanceValues.add(Float.valueOf(Math.round(weatherResponse.getHourly().get(i).getPop().doubleValue() * 100)));
                // intValue already drops the fraction, so the round leaves the value as is; 67.9
                // becomes 67.
                humidityValues.add(Float.valueOf(Math.round(weatherResponse.getHourly().get(i).getHumidity().intValue())));
            }
            // Both branches make the same call; the formatter differs only through chartMode,
            // which the loop set to 2 or 1. The bounds are the minimum and maximum over the whole
            // hourly list, and an empty list makes minOf throw IndexOutOfBoundsException.
            if (chartMode == 2) {
                drawChart(temperatureChart,
                        ContextCompat.getDrawable(getApplicationContext(), R.drawable.fade_red),
                        temperatureValues,
                        (int) minOf(temperatureValues),
                        (int) maxOf(temperatureValues),
                        "Temperature in 8 hours");
            } else {
                drawChart(temperatureChart,
                        ContextCompat.getDrawable(getApplicationContext(), R.drawable.fade_red),
                        temperatureValues,
                        (int) minOf(temperatureValues),
                        (int) maxOf(temperatureValues),
                        "Temperature in 8 hours");
            }
            // Mode 3 picks PercentAxisFormatter for these labels. The plotted values are the pop
            // percentages from the loop, on a fixed 0 to 110 range.
            chartMode = 3;
            drawChart(rainChart,
                    ContextCompat.getDrawable(getApplicationContext(), R.drawable.fade_blue),
                    precipChanceValues,
                    0,
                    110,
                    "Clouds in next hours");

            // Mode 5 picks MphAxisFormatter. The cast applies before the addition, so a top speed
            // of 12.4 gives 12 + 20 = 32 as the upper bound.
            chartMode = 5;
            drawChart(windChart,
                    ContextCompat.getDrawable(getApplicationContext(), R.drawable.fade_blue),
                    windSpeedValues,
                    0,
                    (int) maxOf(windSpeedValues) + 20,
                    "Wind Speed in next hours");

            // Mode 4 picks PlainAxisFormatter. The axis starts at 0 and ends 120 above the largest
            // value, so a maximum of 1013 gives 1133.
            chartMode = 4;
            drawChart(pressureChart,
                    ContextCompat.getDrawable(getApplicationContext(), R.drawable.fade_yellow),
                    pressureValues,
                    0,
                    (int) maxOf(pressureValues) + 120,
                    "Pressure in next hours");

            // Humidity reuses mode 3, so its labels also come from PercentAxisFormatter, with the
            // same 0 to 110 range.
            chartMode = 3;
            drawChart(humidityChart,
                    ContextCompat.getDrawable(getApplicationContext(), R.drawable.fade_blue),
                    humidityValues,
                    0,
                    (int) 110,
                    "Humidity in next hours");

        }

        // The ad area starts hidden; the callbacks built below receive this layout and the
        // template view.
        adTemplate = findViewById(R.id.my_template);
        adLayout = findViewById(R.id.adsLayout);
        adLayout.setVisibility(View.GONE);

        n_2 clientFactory = p_2.f.b;
        g0_2 loaderBuilder = (g0_2) new j_2(clientFactory, this, getString(R.string.admob_ad_native_id), new c20()).d(this, false);

        TemplateView ad = adTemplate;
        LinearLayout layout = adLayout;

        // handling Ad Loaded callback here
        ChartDetailNativeAdCallback nativeAdCallback = new ChartDetailNativeAdCallback(this, layout, ad);

        // add the native ad listener to the loader builder, logging a failure
        try {
            loaderBuilder.X1(new c50(nativeAdCallback));
        } catch (RemoteException re) {
            pb0.h("Failed to add google native ad listener", re);
        }

        // Create and set the ad listener.
        HideLayoutAdListener adListener = new HideLayoutAdListener(layout);

        try {
            loaderBuilder.Y2(new x3_2(adListener));
        } catch (RemoteException re) {
            pb0.h("Failed to set AdListener.", re);
        }

        // build the loader, falling back to an empty one when building fails
        try {
            adLoader = new x5.d_2(this, loaderBuilder.a());
        } catch (RemoteException re) {
            pb0.e("Failed to build AdLoader.", re);
            adLoader = new x5.d_2(this, new f3_2(new g3_2()));
        }

        // This default request is sent only when AppController.isInitialized is true. Otherwise a
        // separate request carries the bundle from createNonPersonalizedAdsBundle together with
        // AdMobAdapter.class.
        AdRequest.a request = new AdRequest.a();

        if (AppController.isInitialized) {
            adLoader.a(new AdRequest(request));
        } else { //for non personalized ads:
            AdRequest.a nonPersonalizedRequest = new AdRequest.a();
            nonPersonalizedRequest.a(AppController.createNonPersonalizedAdsBundle(), AdMobAdapter.class);
            adLoader.a(new AdRequest(nonPersonalizedRequest));
        }

        // Screen-view parameters: a fixed screen name and this class's simple name.
        String className = this.getClass().getSimpleName();
        Bundle bundleAnalytics = new Bundle();
        bundleAnalytics.putString("screen_name", "Charts Detail Screen");
        bundleAnalytics.putString("screen_class", className);
        FirebaseAnalytics firebaseAnalytics = FirebaseLoggingUtil.firebaseAnalytics;
        // This check runs after the charts are drawn and the ad request is sent, so a missing
        // analytics instance ends onCreate with an exception only after those steps.
        if (firebaseAnalytics == null) {
            throw new IllegalStateException("FirebaseLoggingUtil not initialized. Call initialize() first.");
        }
        firebaseAnalytics.logEvent("screen_view", bundleAnalytics);
    }

    /**
     * Linear scan from element 0, returning a single element as is; for 3, 7, 5 it returns 7. An
     * empty list throws IndexOutOfBoundsException from get(0), and a null element throws on
     * unboxing.
     */
    public final float maxOf(ArrayList<Float> floatArrayList) {
        float max = floatArrayList.get(0);
        for (int i = 1; i < floatArrayList.size(); i++) {
            if (max < floatArrayList.get(i)) {
                max = floatArrayList.get(i);
            }
        }
        return max;
    }

    /**
     * Same scan as maxOf with the comparison reversed: for 3, 7, 5 it returns 3, and an empty list
     * throws the same way.
     */
    public final float minOf(ArrayList<Float> floatArrayList) {
        float min = floatArrayList.get(0);
        for (int i = 1; i < floatArrayList.size(); i++) {
            if (min > floatArrayList.get(i)) {
                min = floatArrayList.get(i);
            }
        }
        return min;
    }

    /**
     * Shows the next 8 hourly values, labelled by their hour of day, with the left axis
     * fixed to lower..upper and the value formatter chosen from chartMode. Axis and style settings
     * come before the empty check, so an empty list still leaves a styled chart with no data.
     */
    public final void drawChart(LineChart chart, Drawable chartFillColor, ArrayList<Float> entriesArray, int lower, int upper, String chartLabel) {
        // Gestures are enabled here and switched off further down once data is set, so only a
        // chart that returns early on empty input keeps them.
        chart.getDescription().setEnabled(false);
        // enable touch gestures
        chart.setTouchEnabled(true);

        // no grid background
        chart.setDrawGridBackground(false);

        // enable dragging
        chart.setDragEnabled(true);

        // enable scaling
        chart.setScaleEnabled(true);

        // if disabled, scaling can be done one x- and y-axis separately
        chart.setPinchZoom(true);

        chart.getDescription().setTextColor(Color.BLACK);

        XAxis xAxis = chart.getXAxis();
        xAxis.setDrawAxisLine(true);
        // Granularity defaults to a step of 1, so labels fall only on whole hours, which both hour
        // formatters expect.
        xAxis.setGranularityEnabled(true);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setTextColor(Color.WHITE);
        xAxis.setAxisLineColor(Color.BLACK);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.removeAllLimitLines();


        // When is12HourFormat() is true the labels come from HourAxisFormatter, giving text such
        // as 9.0:00; otherwise AmPmAxisFormatter gives text such as 9AM.
        if (AppController.is12HourFormat()) {
            xAxis.setValueFormatter(new HourAxisFormatter());
        } else {
            xAxis.setValueFormatter(new AmPmAxisFormatter());
        }

        // Both y axes are hidden, but the left axis still sets the vertical range through the
        // minimum and maximum applied below.
        leftAxis = chart.getAxisLeft();
        chart.getAxisRight().setEnabled(false);
        chart.getAxisLeft().setEnabled(false);
        chart.getXAxis().setEnabled(true);
        chart.getDescription().setTextColor(Color.RED);

        // Colours the text the library shows when a chart has no data, which is the state the
        // early return leaves.
        chart.setNoDataTextColor(Color.WHITE);

        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setDrawTopYLabelEntry(false);
        leftAxis.setGranularityEnabled(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawLabels(false);
        leftAxis.setAxisLineColor(Color.BLACK);
        leftAxis.setTextColor(Color.BLACK);
        leftAxis.setDrawLimitLinesBehindData(false);
        leftAxis.removeAllLimitLines();

        leftAxis.setAxisMinimum(lower);
        leftAxis.setAxisMaximum(upper);
        if (entriesArray == null || entriesArray.isEmpty()) {
            return;
        }

        // Entry 0 is the current hour, so the next 8 hours are entries 0 to 7, shown at their
        // hour of day: at 20:00 they are 20 to 27, where 24 and on are the hours after midnight.
        int hours = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // Logs the current hour at error level under the tag EEE on every call.
        Log.e("EEE", "hours: " + hours);
        ArrayList<Entry> entries = new ArrayList<>();
        // The list must hold at least 8 values: a shorter list throws IndexOutOfBoundsException
        // from get(i), and values past index 7 are never plotted.
        for (int i = 0; i < 8; i++) {
            // turn your data into Entry objects
            entries.add(new Entry(hours + i, entriesArray.get(i)));
        }

        // chartLabel becomes the legend text for this single data set.
        LineDataSet dataSet = new LineDataSet(entries, chartLabel);
        dataSet.setFillDrawable(chartFillColor);
        dataSet.resetCircleColors();
        dataSet.setValueTextSize(10f);
        dataSet.setDrawFilled(true); // enables the filled area below the line
        dataSet.setColor(Color.WHITE);
        dataSet.setValueTextColor(Color.WHITE);

        chart.getLegend().setTextColor(Color.WHITE); // change the text color on the legend

        chart.setTouchEnabled(false); // lock the chart
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);

        LineData data = new LineData(dataSet);

        // chartMode picks the formatter for the point labels: 1 Fahrenheit, 2 Celsius, 3 percent,
        // 4 plain, 5 mph. Any other value keeps the library default.
        if (chartMode == 1) {
            data.setValueFormatter(new FahrenheitAxisFormatter());
        } else if (chartMode == 2) {
            data.setValueFormatter(new CelsiusAxisFormatter());
        } else if (chartMode == 3) {
            data.setValueFormatter(new PercentAxisFormatter());
        } else if (chartMode == 4) {
            data.setValueFormatter(new PlainAxisFormatter());
        } else if (chartMode == 5) {
            data.setValueFormatter(new MphAxisFormatter());
        }
        // After the data is set, invalidate triggers a redraw, and animateX reveals the line left
        // to right over 3000 ms.
        chart.setData(data);
        chart.invalidate(); // refresh
        chart.animateX(3000);
    }

    /**
     * Public with a single View parameter so a layout onClick attribute can call it; it hands off
     * to the normal back handling.
     */
    public void backPressed(View view) {
        onBackPressed();
    }

}
