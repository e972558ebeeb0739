/*
 * Builds the detailed conditions screen: it inflates the layout, wires the folding cell, requests
 * a native ad whose outcome shows or hides the ad container, and connects three buttons that
 * redraw a line chart of the next eight hourly values. The fragment itself is the buttons' click
 * listener; onClick recolors the buttons and calls drawChart with a fill, a value formatter and a
 * function that picks humidity, precipitation chance or temperature from each hour. The chart
 * reads AppController.lastWeatherResponse at click time, so a response with at least eight hourly
 * entries must exist by then.
 */
package app.weather.ui2;

import android.os.Bundle;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.tianma8023.ssv.SunriseSunsetView;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.c20;
import com.google.android.gms.internal.ads.c50;
import com.google.android.gms.internal.ads.pb0;
import com.evtalix.weather.AppController;
import com.evtalix.weather.R;
import com.evtalix.weather.SimpleWeather.Activity.AmPmAxisFormatter;
import com.evtalix.weather.SimpleWeather.Activity.HourAxisFormatter;
import com.evtalix.weather.utils.openweather.Models.Response.Hourly;
import com.ramotion.foldingcell.FoldingCell;

import e6.f3_2;
import e6.g0_2;
import e6.g3_2;
import e6.p_2;
import e6.x3_2;

import y6.n_2;

import chartlabels.CelsiusAxisFormatter;
import chartlabels.FahrenheitAxisFormatter;
import chartlabels.PercentAxisFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.function.ToDoubleFunction;

import units.WeatherUnits;

public class PrecipitationFragment extends Fragment implements View.OnClickListener {

    /**
     * Assigned in onCreateView and read by FoldingCellClickListener each time the cell is clicked.
     */
    public FoldingCell foldingCell;
    /**
     * The template view that NativeAdLoadedListener fills once the native ad arrives.
     */
    public TemplateView templateView;
    /**
     * Null until onCreateView runs; onClick ignores every button click while it is null.
     */
    public LineChart chart;
    /**
     * The three chart selector buttons; onClick gives the pressed one the bgselected color and the
     * other two bgTitle, so exactly one looks selected after each click.
     */
    public Button humidityButton;
    public Button tempButton;
    public Button precipButton;

    /**
     * Nothing draws the chart until one of the three buttons is clicked, because drawChart is
     * called only from here.
     */
    @Override
    public void onClick(View view) {
        if (chart != null) {
            switch (view.getId()) {
                // Humidity is plotted unchanged with the percent formatter on the value labels.
                case R.id.btnhumidity:

                    precipButton.setBackgroundColor(getResources().getColor(R.color.bgTitle));

                    humidityButton.setBackgroundColor(getResources().getColor(R.color.bgselected));

                    tempButton.setBackgroundColor(getResources().getColor(R.color.bgTitle));

                    drawChart(ContextCompat.getDrawable(getContext(), R.drawable.fade_blue), new PercentAxisFormatter(),
                            hour -> hour.getHumidity());
                    break;


                // Precipitation chance is scaled by 100 before plotting, so a value of 0.35
                // becomes 35 on the percent scale.
                case R.id.btnpercipation:

                    precipButton.setBackgroundColor(getResources().getColor(R.color.bgselected));

                    humidityButton.setBackgroundColor(getResources().getColor(R.color.bgTitle));

                    tempButton.setBackgroundColor(getResources().getColor(R.color.bgTitle));

                    drawChart(ContextCompat.getDrawable(getContext(), R.drawable.fade_blue), new PercentAxisFormatter(),
                            hour -> hour.getPop() * 100);
                    break;


                case R.id.btntemp:

                    if (AppController.isTempFahrenheit()) {

                    }

                    precipButton.setBackgroundColor(getResources().getColor(R.color.bgTitle));

                    humidityButton.setBackgroundColor(getResources().getColor(R.color.bgTitle));

                    tempButton.setBackgroundColor(getResources().getColor(R.color.bgselected));

                    drawChart(ContextCompat.getDrawable(getContext(), R.drawable.fade_red),
                            AppController.isTempFahrenheit() ? new CelsiusAxisFormatter() : new FahrenheitAxisFormatter(),
                            hour -> AppController.isTempFahrenheit() ? WeatherUnits.toCelsius(hour.getTemp()) : hour.getTemp());
                    break;


            }
        }
    }

    /**
     * Shows one value of the next 8 hours on the chart, labelled by hour of day, as the charts
     * screen shows them.
     */
    private void drawChart(Drawable fill, ValueFormatter formatter, ToDoubleFunction<Hourly> value) {
        // The x values start at the current hour of day and count up without wrapping: at 22:00
        // the entries sit at 22 through 29, so the axis formatter receives values above 23.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        ArrayList<Entry> entries = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            // Each y value is the chosen quantity of hourly entry i rounded to a whole number,
            // such as a humidity of 78.4 giving 78; a missing response or fewer than 8 hourly
            // entries makes this throw.
            entries.add(new Entry(hour + i, Math.round(value.applyAsDouble(AppController.lastWeatherResponse.getHourly().get(i)))));
        }
        LineDataSet dataSet = new LineDataSet(entries, "Next 8 hours");
        // The fill drawable is painted under the line only because drawing filled is switched on
        // next.
        dataSet.setFillDrawable(fill);
        dataSet.setDrawFilled(true);
        dataSet.setColor(Color.WHITE);
        dataSet.setValueTextColor(Color.WHITE);
        LineData data = new LineData(dataSet);
        // This formatter applies to the point value labels; the x-axis gets its own formatter
        // below.
        data.setValueFormatter(formatter);
        chart.getXAxis().setValueFormatter(AppController.is12HourFormat() ? new HourAxisFormatter() : new AmPmAxisFormatter());
        // setData replaces the chart's data, and invalidate makes the view redraw with it.
        chart.setData(data);
        chart.invalidate();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_precipation, container, false);


        SunriseSunsetView ssv = view.findViewById(R.id.ssv);


        // FoldingCellClickListener reads foldingCell back from this fragment, so the field is
        // assigned before the listener is registered.
        foldingCell = view.findViewById(R.id.folding_cell);
        foldingCell.setOnClickListener(new FoldingCellClickListener(this));

        TextView c_humidity = view.findViewById(R.id.c_humidity);
        TextView c_pressure = view.findViewById(R.id.c_pressure);
        TextView c_sunrise = view.findViewById(R.id.c_sunrise);
        TextView c_sunset = view.findViewById(R.id.c_sunset);
        TextView c_uvindex = view.findViewById(R.id.c_uvindex);
        TextView c_date = view.findViewById(R.id.c_date);
        TextView c_clouds = view.findViewById(R.id.c_temphighlow);
        TextView c_cloudcover = view.findViewById(R.id.c_cloudcover);
        TextView c_dewpoint = view.findViewById(R.id.c_dewpoint);
        TextView c_precipation = view.findViewById(R.id.c_precipation);
        LottieAnimationView lottieicon = view.findViewById(R.id.lottie_icon);
        lottieicon.loop(true);
        TextView c_summary = view.findViewById(R.id.c_summary);
        TextView percipType = view.findViewById(R.id.percipType);
        TextView ss_cloudcover = view.findViewById(R.id.ss_cloudcover);
        TextView ss_humidity = view.findViewById(R.id.ss_humidity);
        TextView ss_wind = view.findViewById(R.id.ss_wind);
        TextView ss_temp = view.findViewById(R.id.ss_temp);
        TextView ss_rainchance = view.findViewById(R.id.ss_rainchance);
        TextView ss_uvindex = view.findViewById(R.id.ss_uvindex);
        TextView tf_currentTime = view.findViewById(R.id.tf_currenttime);
        TextView c_feellike = view.findViewById(R.id.c_feellike);
        TextView c_visibility = view.findViewById(R.id.c_visibility);


        // templateView and innerLayout are handed to the ad listeners, which show or hide the
        // container when the ad result arrives.
        templateView = view.findViewById(R.id.my_template1);
        LinearLayout innerLayout = view.findViewById(R.id.adsLayout);

        // Build the native ad loader and request an ad
        FragmentActivity activity = requireActivity();
        // requireActivity throws IllegalStateException when the fragment has no activity; during
        // onCreateView one is attached.
        String adUnitId = getString(R.string.admob_ad_native_id);
        n_2.k(activity, "context cannot be null");
        e6.n_2 adClient = p_2.f.b;
        c20 adapterCreator = new c20();
        // The builder is created for the native ad unit id from resources, and both listeners are
        // attached to it before the loader is built.
        g0_2 adLoaderBuilder = (g0_2) new e6.j_2(adClient, activity, adUnitId, adapterCreator)
                .d(activity, false);

        // When the ad loads, this listener makes innerLayout visible and puts the ad in
        // templateView.
        NativeAdLoadedListener nativeAdListener =
                new NativeAdLoadedListener(this, innerLayout, templateView);
        // A RemoteException while adding a listener is only logged; the loader is still built and
        // the request still sent, just without that callback.
        try {
            adLoaderBuilder.X1(new c50(nativeAdListener));
        } catch (RemoteException e) {
            pb0.h("Failed to add google native ad listener", e);
        }

        // When loading fails, this listener hides innerLayout.
        AdFailureListener failureListener = new AdFailureListener(innerLayout);
        try {
            adLoaderBuilder.Y2(new x3_2(failureListener));
        } catch (RemoteException e) {
            pb0.h("Failed to set AdListener.", e);
        }

        x5.d_2 adLoader;
        // If building the loader throws, the catch builds it from newly created objects instead,
        // so adLoader is always assigned before the request below.
        try {
            adLoader = new x5.d_2(activity, adLoaderBuilder.a());
        } catch (RemoteException e) {
            pb0.e("Failed to build AdLoader.", e);
            adLoader = new x5.d_2(activity, new f3_2(new g3_2()));
        }

        // This native ad request is always a plain one, whereas the banner screens use the
        // non-personalized bundle while AppController.isInitialized is false.
        adLoader.a(new AdRequest(new AdRequest.a()));


        TextView ts_feellike = view.findViewById(R.id.c_temperature);
        TextView ts_clouds = view.findViewById(R.id.c_temphighlow);
        TextView ts_date = view.findViewById(R.id.c_date);

        LottieAnimationView ts_icon = view.findViewById(R.id.lottie_icon);
        ts_icon.loop(true);
        ImageView c_pd1_img = view.findViewById(R.id.pd1img);
        ImageView c_pd2_img = view.findViewById(R.id.pd2img);
        ImageView c_pd3_img = view.findViewById(R.id.pd3img);
        ImageView c_pd4_img = view.findViewById(R.id.pd4img);
        TextView pd1tf = view.findViewById(R.id.pd1tf);
        TextView pd2tf = view.findViewById(R.id.pd2tf);
        TextView pd3tf = view.findViewById(R.id.pd3tf);
        TextView pd4tf = view.findViewById(R.id.pd4tf);
        TextView pd1_name = view.findViewById(R.id.pd1name);
        TextView pd2_name = view.findViewById(R.id.pd2name);
        TextView pd3_name = view.findViewById(R.id.pd3name);
        TextView pd4_name = view.findViewById(R.id.pd4name);

        ImageView dd1img = view.findViewById(R.id.dd1_img);
        ImageView dd2img = view.findViewById(R.id.dd2_img);
        ImageView dd3img = view.findViewById(R.id.dd3_img);
        ImageView dd4img = view.findViewById(R.id.dd4_img);

        TextView dd1_name = view.findViewById(R.id.dd1_name);
        TextView dd2_name = view.findViewById(R.id.dd2_name);
        TextView dd3_name = view.findViewById(R.id.dd3_name);
        TextView dd4_name = view.findViewById(R.id.dd4_name);

        TextView dd1_temp_high = view.findViewById(R.id.dd1_temp_high);
        TextView dd2_temp_high = view.findViewById(R.id.dd2_temp_high);
        TextView dd3_temp_high = view.findViewById(R.id.dd3_temp_high);
        TextView dd4_temp_high = view.findViewById(R.id.dd4_temp_high);

        TextView dd1_temp_low = view.findViewById(R.id.dd1_temp_low);
        TextView dd2_temp_low = view.findViewById(R.id.dd2_temp_low);
        TextView dd3_temp_low = view.findViewById(R.id.dd3_temp_low);
        TextView dd4_temp_low = view.findViewById(R.id.dd4_temp_low);

        // onClick draws only when chart is non-null; it is set here, before the buttons get this
        // fragment as their listener.
        chart = view.findViewById(R.id.chart_layout);

        humidityButton =  view.findViewById(R.id.btnhumidity);
        tempButton = view.findViewById(R.id.btntemp);
        precipButton = view.findViewById(R.id.btnpercipation);

        // All three buttons share this fragment as listener, and onClick tells them apart by view
        // id.
        tempButton.setOnClickListener(this);
        precipButton.setOnClickListener(this);
        humidityButton.setOnClickListener(this);


        TextView d1_name = view.findViewById(R.id.d1_name);
        TextView d1_time = view.findViewById(R.id.d1_time);
        TextView d1_temp = view.findViewById(R.id.d1_temp);
        TextView d1_precip = view.findViewById(R.id.d1_precip);
        TextView d1_wind = view.findViewById(R.id.d1_wind);
        TextView d2_name = view.findViewById(R.id.d2_name);
        TextView d2_time = view.findViewById(R.id.d2_time);
        TextView d2_temp = view.findViewById(R.id.d2_temp);
        TextView d2_precip = view.findViewById(R.id.d2_precip);
        TextView d2_wind = view.findViewById(R.id.d2_wind);
        TextView d3_name = view.findViewById(R.id.d3_name);
        TextView d3_time = view.findViewById(R.id.d3_time);
        TextView d3_temp = view.findViewById(R.id.d3_temp);
        TextView d3_precip = view.findViewById(R.id.d3_precip);
        TextView d3_wind = view.findViewById(R.id.d3_wind);
        TextView d4_name = view.findViewById(R.id.d4_name);
        TextView d4_time = view.findViewById(R.id.d4_time);
        TextView d4_temp = view.findViewById(R.id.d4_temp);
        TextView d4_precip = view.findViewById(R.id.d4_precip);
        TextView d4_wind = view.findViewById(R.id.d4_wind);
        ImageView d1_img = view.findViewById(R.id.d1_img);
        ImageView d2_img = view.findViewById(R.id.d2_img);
        ImageView d3_img = view.findViewById(R.id.d3_img);
        ImageView d4_img = view.findViewById(R.id.d4_img);


        return view;
    }

    /**
     * Adds no behavior beyond Fragment.onResume, so nothing on this screen is refreshed when it
     * resumes.
     */
    @Override
    public void onResume() {
        super.onResume();

    }

}
