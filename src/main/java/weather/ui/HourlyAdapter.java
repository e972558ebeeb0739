/*
 * Binds hourly forecast entries into RecyclerView rows. Each row shows the time, temperature,
 * humidity, rain chance, wind speed and an icon. In display mode 1 it also puts a heading on one
 * row each for today, tomorrow and the day after, matching each hour's day of month against days
 * worked out from the first hour. Three static AppController flags record which headings are
 * already placed, and the constructor clears them. Because of this, placement depends on the order
 * in which rows are bound.
 */
package weather.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.ads.nativetemplates.TemplateView;
import com.evtalix.weather.AppController;
import com.evtalix.weather.R;
import com.evtalix.weather.utils.openweather.Models.Response.Hourly;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import formatting.IntText;
import units.WeatherUnits;

public final class HourlyAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference. Each bind reads from it by position.
     */
    public final List<Hourly> hours;
    public final Context context;
    /**
     * Set to 1 by the only constructor. Mode 0 would cap the rows at 6 and read every third hour.
     */
    public final int displayMode;
    public final int showNow;
    /**
     * Days of month (1 to 31), set when row 0 is bound and compared with each row's own day.
     */
    public int todayDay, tomorrowDay, dayAfterDay;
    /**
     * These stay -1 until a heading is placed, then hold that row's position so the heading can be
     * restored when the row is rebound.
     */
    public int todayPosition = -1, tomorrowPosition = -1, dayAfterPosition = -1;


    public HourlyAdapter(Context context, ArrayList<Hourly> hours) {
        this.context = context;
        this.hours = hours;
        this.showNow = 1;
        this.displayMode = 1;
        // A new list places its day headings anew.
        AppController.isFirstLaunch = AppController.isNightMode = AppController.isAdsEnabled = false;
    }

    /**
     * Rebuilt on every formatDate call, so they keep no state between calls.
     */
    public SimpleDateFormat dayFormat, weekdayFormat;

    /**
     * Renders Unix seconds in the time zone named by the last weather response. Type 1 gives the
     * two-digit day of month, such as "07". Any other type gives the full weekday name. The
     * seconds are widened to long before multiplying by 1000, because an int product overflows:
     * 1,700,000,000 × 1000 exceeds 2^31.
     */
    public final String formatDate(int date, int type) {
        AppController.lastWeatherResponse.getTimezoneOffset().intValue();
        Date mDate = new Date(date * 1L * 1000);
        dayFormat = new SimpleDateFormat("dd");
        weekdayFormat = new SimpleDateFormat("EEEE");
        TimeZone timeZone = TimeZone.getTimeZone(AppController.lastWeatherResponse.getTimezone());
        dayFormat.setTimeZone(timeZone);
        weekdayFormat.setTimeZone(timeZone);
        String day = dayFormat.format(mDate);
        String week = weekdayFormat.format(mDate);
        switch (type) {
            case 1:
                return day;
            default:
                return week;
        }
    }

    @Override
    public final int getItemCount() {
        // With mode 0 and more than 7 hours, 6 rows map to hours 0, 3, 6, 9, 12 and 15 through the
        // scaling below.
        if ((displayMode == 0) && hours.size() > 7) return 6;
        return hours.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        HourlyViewHolder hourlyHolder = (HourlyViewHolder) holder;
        // A recycled holder may still show the heading or ad area from its previous row, so all
        // three are hidden before this row decides.
        hourlyHolder.dayNameView.setVisibility(View.GONE);
        hourlyHolder.headingLayout.setVisibility(View.GONE);
        hourlyHolder.adsLayout.setVisibility(View.GONE);
        if (displayMode == 1) {
            if (position == 0) {
                // Binding row 0 resets the three reference days. Parsing "dd" turns "05" into 5,
                // comparable with DAY_OF_MONTH. For example, hour 0 on the 30th of a 30-day month
                // gives 30, 1 and 2.
                todayDay = Integer.valueOf(formatDate(hours.get(0).getDt(), 1));
                // Following calendar days, so that the end of a month wraps to day 1
                Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(AppController.lastWeatherResponse.getTimezone()));
                calendar.setTimeInMillis(hours.get(0).getDt() * 1000L);
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                tomorrowDay = calendar.get(Calendar.DAY_OF_MONTH);
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                dayAfterDay = calendar.get(Calendar.DAY_OF_MONTH);
            }
            // The first bound row matching today gets the heading while its flag is clear, and
            // setting the flag keeps later rows of that day from getting it. The same applies to
            // tomorrow and the third day.
            if ((Integer.valueOf(formatDate(hours.get(position).getDt(), 1)) == todayDay) && !AppController.isFirstLaunch) {
                hourlyHolder.dayNameView.setVisibility(View.VISIBLE);
                hourlyHolder.headingLayout.setVisibility(View.VISIBLE);
                hourlyHolder.dayNameView.setText("Today");
                AppController.isFirstLaunch = true;
                todayPosition = position;

            }
            if ((Integer.valueOf(formatDate(hours.get(position).getDt(), 1)) == tomorrowDay)
                    && !AppController.isNightMode) {
                hourlyHolder.dayNameView.setVisibility(View.VISIBLE);
                hourlyHolder.headingLayout.setVisibility(View.VISIBLE);
                hourlyHolder.dayNameView.setText("Tomorrow");
                AppController.isNightMode = true;
                tomorrowPosition = position;

            }
            if ((Integer.valueOf(formatDate(hours.get(position).getDt(), 1)) == dayAfterDay)
                    && !AppController.isAdsEnabled) {
                hourlyHolder.dayNameView.setVisibility(View.VISIBLE);
                hourlyHolder.headingLayout.setVisibility(View.VISIBLE);
                // The third day shows its weekday name, such as "Thursday".
                hourlyHolder.dayNameView.setText(formatDate(hours.get(position).getDt(), 2));
                AppController.isAdsEnabled = true;
                dayAfterPosition = position;
            }

            // Once a flag is set it blocks the checks above, so these restore a heading whenever
            // its recorded row is bound again, for example after scrolling back.
            if (todayPosition != -1 && AppController.isFirstLaunch && position == todayPosition) {
                hourlyHolder.dayNameView.setVisibility(View.VISIBLE);
                hourlyHolder.headingLayout.setVisibility(View.VISIBLE);
                hourlyHolder.dayNameView.setText("Today");
            }
            if (tomorrowPosition != -1 && AppController.isNightMode && position == tomorrowPosition) {
                hourlyHolder.dayNameView.setVisibility(View.VISIBLE);
                hourlyHolder.headingLayout.setVisibility(View.VISIBLE);
                hourlyHolder.dayNameView.setText("Tomorrow");
            }
            if (dayAfterPosition != -1 && AppController.isAdsEnabled && position == dayAfterPosition) {
                hourlyHolder.dayNameView.setVisibility(View.VISIBLE);
                hourlyHolder.headingLayout.setVisibility(View.VISIBLE);
                hourlyHolder.dayNameView.setText(formatDate(hours.get(position).getDt(), 2));
            }

        }
        // In mode 0, row n reads hour n × 3, so row 4 reads hours.get(12). From here on, position
        // indexes hours.
        position = (position == 0 && displayMode == 0) ? 0 : (displayMode == 0) ? position *= 3 : position;

        if (position == 0) {
            hourlyHolder.headingLayout.setVisibility(View.VISIBLE);
        } else {
            hourlyHolder.headingLayout.setVisibility(View.GONE);
        }

        // The colour is set in both branches so a recycled holder never keeps the gold left from
        // the "NOW" row.
        if (position == 0 && showNow == 1) {
            hourlyHolder.timeView.setText("NOW");
            hourlyHolder.timeView.setTextColor(context.getResources().getColor(R.color.bg_golen));
        } else {
            hourlyHolder.timeView.setTextColor(context.getResources().getColor(R.color.gnt_white));
            hourlyHolder.timeView.setText(WeatherUnits.formatTime(hours.get(position).getDt()));
        }

        hourlyHolder.humidityView.setText(IntText.withSuffix(hours.get(position).getHumidity(), new StringBuilder(), " %"));
        // Rain chance is a fraction scaled to a percentage: 0.37 gives "37 %". Wind is rounded and
        // labelled mph with no conversion.
        hourlyHolder.precipView.setText(Math.round(hours.get(position).getPop() * 100) + " %");
        hourlyHolder.windView.setText(Math.round(hours.get(position).getWindSpeed()) + " mph");
        if (AppController.isTempFahrenheit()) {
            hourlyHolder.tempView.setText(Math.round(WeatherUnits.toCelsius(hours.get(position).getTemp())) + "°C");
        } else {
            hourlyHolder.tempView.setText(Math.round(hours.get(position).getTemp()) + "°F");

        }
        Log.e("HourlyAdapter", "onBindViewHolder: " + hours.get(position).getWeather().get(0).toString());
        // Keyed by the first weather entry's icon code. Codes 03 and 04 share _03dn, 09 and 10
        // share _9d, and unlisted codes fall back to _03dn.
        switch (hours.get(position).getWeather().get(0).getIcon()) {
            case "01d": {
                Glide.with(context).load(R.drawable._1d).into(hourlyHolder.iconView);
                break;
            }
            case "01n": {
                Glide.with(context).load(R.drawable._1n).into(hourlyHolder.iconView);
                break;
            }
            case "02d": {
                Glide.with(context).load(R.drawable._2d).into(hourlyHolder.iconView);
                break;
            }
            case "02n": {
                Glide.with(context).load(R.drawable._2n).into(hourlyHolder.iconView);
                break;
            }
            case "03d":
            case "03n": {
                Glide.with(context).load(R.drawable._03dn).into(hourlyHolder.iconView);
                break;
            }
            case "04d":
            case "04n": {
                Glide.with(context).load(R.drawable._03dn).into(hourlyHolder.iconView);
                break;
            }
            case "09d":
            case "09n":
            case "10d":
            case "10n": {
                Glide.with(context).load(R.drawable._9d).into(hourlyHolder.iconView);
                break;
            }
            case "11d": {
                Glide.with(context).load(R.drawable._11d).into(hourlyHolder.iconView);
                break;
            }
            case "11n": {
                Glide.with(context).load(R.drawable._11n).into(hourlyHolder.iconView);
                break;
            }
            case "13d":
            case "13n": {
                Glide.with(context).load(R.drawable._13d).into(hourlyHolder.iconView);
                break;
            }
            case "50d":
            case "50n": {
                Glide.with(context).load(R.drawable._50dn).into(hourlyHolder.iconView);
                break;
            }
            default:
                Glide.with(context).load(R.drawable._03dn).into(hourlyHolder.iconView);

        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout is inflated with attachToRoot false because RecyclerView attaches rows
        // itself.
        View view = LayoutInflater.from(context).inflate(R.layout.row_hourly, parent, false);
        return new HourlyViewHolder(view);
    }

    /**
     * Looks up the row's views once so that each bind only sets text, visibility and images.
     */
    public final class HourlyViewHolder extends RecyclerView.ViewHolder {
        public final TextView humidityView, timeView, tempView, windView, precipView, dayNameView;
        public final ImageView iconView;
        public final LinearLayout headingLayout;
        public final LinearLayout adsLayout;


        public HourlyViewHolder(View view) {
            super(view);

            humidityView = view.findViewById(R.id.h_humd);
            timeView = view.findViewById(R.id.h_time);
            tempView = view.findViewById(R.id.h_temp);
            windView = view.findViewById(R.id.h_wind);
            precipView = view.findViewById(R.id.h_precip);
            iconView = view.findViewById(R.id.h_icon);
            headingLayout = view.findViewById(R.id.heading);
            adsLayout = view.findViewById(R.id.adsLayout);
            TemplateView templateView = view.findViewById(R.id.my_template1);
            dayNameView = view.findViewById(R.id.nameDay);
        }
    }
}
