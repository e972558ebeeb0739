/*
 * Fills folding-cell rows with a daily forecast. Each row gets a day label with the minimum and
 * maximum, a one-sentence summary, an icon, and details such as feels-like, dew point, humidity,
 * cloud cover, UV, sunrise and sunset. Date text comes from formatDate, which renders Unix seconds
 * in the time zone of the last weather response held by AppController. Temperature text branches
 * on AppController.isTempFahrenheit(), and one branch passes values through
 * WeatherUnits.toCelsius. Every bind attaches a ToggleClickListener, so tapping a row toggles its
 * cell.
 */
package weather.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evtalix.weather.AppController;
import com.evtalix.weather.R;
import com.evtalix.weather.utils.openweather.Models.Response.Daily;
import com.evtalix.weather.utils.openweather.Utilities.IconUtil;
import com.ramotion.foldingcell.FoldingCell;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import formatting.IntText;
import strings.StringJoin;
import units.WeatherUnits;

public final class WeeklyAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * Held by reference. Row n shows days.get(n).
     */
    public final ArrayList<Daily> days;
    /**
     * Rebuilt on every formatDate call.
     */
    public SimpleDateFormat dayFormat, weekdayFormat;


    public WeeklyAdapter(Context context, ArrayList<Daily> responseData) {
        this.context = context;
        this.days = responseData;
    }

    /**
     * Type 1 gives the month name and day, such as "March 07". Type 2 gives the full weekday name,
     * and other types give an empty string. The seconds are widened to long before × 1000 to avoid
     * int overflow.
     */
    public final String formatDate(int date, int type) {
        AppController.lastWeatherResponse.getTimezoneOffset().intValue();
        dayFormat = new SimpleDateFormat("MMMM dd");
        weekdayFormat = new SimpleDateFormat("EEEE");
        Date mDate = new Date(date * 1L * 1000);

        TimeZone timeZone = TimeZone.getTimeZone(AppController.lastWeatherResponse.getTimezone());
        dayFormat.setTimeZone(timeZone);
        weekdayFormat.setTimeZone(timeZone);
        String day = weekdayFormat.format(mDate);
        String week = dayFormat.format(mDate);
        switch (type) {
            case 1:
                return week;
            case 2:
                return day;
            default:
                return "";
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WeeklyViewHolder weeklyViewHolder = (WeeklyViewHolder) holder;
        String maxTemp = AppController.isTempFahrenheit() ? Math.round(WeatherUnits.toCelsius(days.get(position).getTemp().getMax())) + "°"
                : Math.round(days.get(position).getTemp().getMax()) + "°";
        // Row 0 reads "Today" without its date being checked. Other rows use their weekday name.
        String nameOfTheDay = (position == 0) ? "Today" : formatDate(days.get(position).getDt(), 2);
        String week = StringJoin.builderOf(nameOfTheDay, "|") + formatDate(days.get(position).getDt(), 1);
        // One sentence built from the first weather entry's description, the rounded maximum, the
        // wind direction from its degrees, the rounded speed and the rain chance. For example,
        // speed 11.6 and pop 0.4 give "approximately 12 miles. Chance of rain 40%."
        weeklyViewHolder.summaryView.setText(days.get(position).getWeather().get(0).getDescription() + " With High Temperature at " + maxTemp + ". Winds from " +
                WeatherUnits.windDirection(days.get(position).getWindDeg())
                + " with approximately " +
                Math.round(days.get(position).getWindSpeed()) + " miles. Chance of rain " +
                Math.round(days.get(position).getPop() * 100) + "%.");
        // Picked by the name IconUtil derives from the weather id, not by the icon code. Unlisted
        // names fall back to the cloudy drawable. Glide is given the icon view, so the load
        // follows that view.
        switch (IconUtil.Companion.getIconName(days.get(position).getWeather().get(0).getId())) {
            case "clear":
            case "clear-day": {
                Glide.with(weeklyViewHolder.iconView).load(R.drawable.sheikh_clear_day).into(weeklyViewHolder.iconView);
                break;
            }
            case "clear-night": {
                Glide.with(weeklyViewHolder.iconView).load(R.drawable.sheikh_clear_night).into(weeklyViewHolder.iconView);
                break;
            }
            case "partly-cloudy-night": {
                Glide.with(weeklyViewHolder.iconView).load(R.drawable.sheikh_daily_cloudy_night).into(weeklyViewHolder.iconView);
                break;
            }
            case "partly-cloudy-day": {
                Glide.with(weeklyViewHolder.iconView).load(R.drawable.sheikh_daily_cloudy_sun).into(weeklyViewHolder.iconView);
                break;
            }
            case "cloudy":
                Glide.with(weeklyViewHolder.iconView).load(R.drawable.sheikh_daily_cloudy).into(weeklyViewHolder.iconView);
                break;
            case "fog":
                Glide.with(weeklyViewHolder.iconView).load(R.drawable.sheikh_daily_fog).into(weeklyViewHolder.iconView);
                break;
            case "wind":
                Glide.with(weeklyViewHolder.iconView).load(R.drawable.sheikh_daily_wind).into(weeklyViewHolder.iconView);
                break;
            case "sleet":
                Glide.with(weeklyViewHolder.iconView).load(R.drawable.sheikh_daily_sleet).into(weeklyViewHolder.iconView);
                break;
            case "snow":
                Glide.with(weeklyViewHolder.iconView).load(R.drawable.sheikh_daily_snow).into(weeklyViewHolder.iconView);
                break;
            case "thunderstorm":
                Glide.with(weeklyViewHolder.iconView).load(R.drawable.sheikh_thunderstorm).into(weeklyViewHolder.iconView);
                break;
            case "rain":
                Glide.with(weeklyViewHolder.iconView).load(R.drawable.sheikh_thunderstorm).into(weeklyViewHolder.iconView);
                break;
            default:
                Glide.with(weeklyViewHolder.iconView).load(R.drawable.sheikh_daily_cloudy).into(weeklyViewHolder.iconView);
                break;
        }

        // A view keeps one click listener, so this replaces whatever a recycled holder carried for
        // its previous row.
        weeklyViewHolder.foldingCell.setOnClickListener(new ToggleClickListener(weeklyViewHolder.foldingCell));
        // Starting from the week label, StringJoin.builderOf is called twice with "|". The rounded
        // minimum and then the rounded maximum are appended, each with a degree sign. The two
        // branches build this the same way and differ only in the toCelsius call.
        String fixString;
        if (AppController.isTempFahrenheit()) {
            fixString = StringJoin.builderOf(StringJoin.builderOf(week, "|")
                    .append(Math.round(WeatherUnits.toCelsius(days.get(position).getTemp().getMin())))
                    .append("°").toString(), "|")
                    .append(Math.round(WeatherUnits.toCelsius(days.get(position).getTemp().getMax())))
                    .append("°").toString();
            weeklyViewHolder.feelsMornView.setText(Math.round(WeatherUnits.toCelsius(days.get(position).getFeelsLike().getMorn())) + "°");
            weeklyViewHolder.feelsNightView.setText(Math.round(WeatherUnits.toCelsius(days.get(position).getFeelsLike().getNight())) + "°");
            weeklyViewHolder.dewPointView.setText(Math.round(WeatherUnits.toCelsius(days.get(position).getDewPoint())) + "°");
        } else {
            fixString = StringJoin.builderOf(StringJoin.builderOf(week, "|")
                    .append(Math.round(days.get(position).getTemp().getMin()))
                    .append("°").toString(), "|")
                    .append(Math.round(days.get(position).getTemp().getMax()))
                    .append("°").toString();
            weeklyViewHolder.feelsMornView.setText(Math.round(days.get(position).getFeelsLike().getMorn()) + "°");
            weeklyViewHolder.feelsNightView.setText(Math.round(days.get(position).getFeelsLike().getNight()) + "°");
            weeklyViewHolder.dewPointView.setText(Math.round(days.get(position).getDewPoint()) + "°");
        }
        weeklyViewHolder.dayNameView.setText(fixString);
        weeklyViewHolder.humidityDetailView.setText(IntText.withSuffix(days.get(position).getHumidity(), new StringBuilder(), "%"));
        weeklyViewHolder.cloudView.setText(IntText.withSuffix(days.get(position).getClouds(), new StringBuilder(), "%"));
        weeklyViewHolder.precipChanceView.setText(Math.round(days.get(position).getPop() * 100) + "%");
        weeklyViewHolder.windDetailView.setText(WeatherUnits.windDirection(days.get(position).getWindDeg()) + ", " + Math.round(days.get(position).getWindSpeed()) + " mph.");

        // UVI is rounded up before banding: 2.1 becomes "3 LOW" and 6.2 becomes "7 HIGH". The
        // bands cover every int, so a recycled holder always gets new text.
        int uvIndex = (int) Math.ceil(days.get(position).getUvi());
        if (uvIndex == 0) {
            weeklyViewHolder.uvView.setText("N/A");
        } else if (uvIndex <= 3) {
            weeklyViewHolder.uvView.setText(uvIndex + " LOW");
        } else if (uvIndex >= 4 && uvIndex <= 6) {
            weeklyViewHolder.uvView.setText(uvIndex + " NORMAL");
        } else if (uvIndex >= 7 && uvIndex <= 8) {
            weeklyViewHolder.uvView.setText(uvIndex + " HIGH");
        } else if (uvIndex >= 9) {
            weeklyViewHolder.uvView.setText(uvIndex + " VERY HIGH");
        }
        weeklyViewHolder.sunriseView.setText("" + WeatherUnits.formatTime(days.get(position).getSunrise()));
        weeklyViewHolder.sunsetView.setText("" + WeatherUnits.formatTime(days.get(position).getSunset()));
        // This repeats the rain chance and humidity already set on precipChanceView and
        // humidityDetailView.
        weeklyViewHolder.precipView.setText(Math.round(days.get(position).getPop() * 100) + "%");
        weeklyViewHolder.humidityView.setText(IntText.withSuffix(days.get(position).getHumidity(), new StringBuilder(), "%"));

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout is inflated from row_weekly without attaching, so RecyclerView attaches it.
        View view = LayoutInflater.from(context).inflate(R.layout.row_weekly, parent, false);
        return new WeeklyViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return days.size();
    }

    public final class WeeklyViewHolder extends RecyclerView.ViewHolder {

        public final TextView dayNameView, summaryView, humidityView
                , feelsNightView, feelsMornView, precipView, precipChanceView, cloudView, humidityDetailView,
                uvView, sunriseView, sunsetView, dewPointView, windDetailView;
        public final ImageView iconView;
        public final FoldingCell foldingCell;

        /**
         * Finds each view once per holder. foldingCell is the cell that the click listener
         * toggles.
         */
        public WeeklyViewHolder(View view) {
            super(view);
            foldingCell = view.findViewById(R.id.folding_cell);
            TextView dayView = view.findViewById(R.id.date_date);
            dayNameView = view.findViewById(R.id.day_name);
            summaryView = view.findViewById(R.id.daily_summary);
            TextView rainChanceView = view.findViewById(R.id.ss_rainchance);
            humidityView = view.findViewById(R.id.ss_humidity);
            TextView windView = view.findViewById(R.id.ss_wind);
            precipView = view.findViewById(R.id.ss_precipation);
            iconView = view.findViewById(R.id.d_icond);
            TextView tempMaxView = view.findViewById(R.id.ss_tempmax);
            TextView tempMinView = view.findViewById(R.id.ss_tempmin);
            feelsMornView = view.findViewById(R.id.ss_feellike);
            feelsNightView = view.findViewById(R.id.c_feellike);
            precipChanceView = view.findViewById(R.id.c_precipation);
            humidityDetailView = view.findViewById(R.id.c_humidity);
            sunriseView = view.findViewById(R.id.ss_sunrise);
            sunsetView = view.findViewById(R.id.ss_sunset);
            uvView = view.findViewById(R.id.c_uvindex);
            dewPointView = view.findViewById(R.id.ss_dewpoint);
            cloudView = view.findViewById(R.id.ss_cloudcover);
            windDetailView = view.findViewById(R.id.ss_wind);

        }
    }
}
