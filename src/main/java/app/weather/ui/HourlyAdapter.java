/*
 * Feeds a RecyclerView with one row per forecast hour. Each row shows a time label, a rounded
 * temperature with a unit letter and an icon chosen from the weather condition id. Time formatting
 * reads the timezone from AppController.lastWeatherResponse, so that response must be set before
 * the list binds. Tapping any row opens the hourly screen through HourlyClickListener.
 */
package app.weather.ui;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evtalix.weather.AppController;
import com.evtalix.weather.R;
import com.evtalix.weather.utils.openweather.Models.Response.Hourly;
import com.evtalix.weather.utils.openweather.Utilities.IconUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import units.WeatherUnits;

public final class HourlyAdapter extends RecyclerView.Adapter<HourlyAdapter.HourlyViewHolder> {
    public final Context context;
    public final List<Hourly> hours;

    public final class HourlyViewHolder extends RecyclerView.ViewHolder {
        public final ImageView iconView;
        public final TextView tempView;
        public final TextView timeView;

        public HourlyViewHolder(View view) {
            super(view);
            // Each view is looked up once and kept on the holder for reuse across binds.
            View findViewById = view.findViewById(R.id.tf_temp);
            this.tempView = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.tf_time);
            this.timeView = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.img_icon);
            this.iconView = (ImageView) findViewById3;
        }
    }

    public HourlyAdapter(Context context, ArrayList<Hourly> arrayList) {
        this.context = context;
        this.hours = arrayList;
    }

    @Override
    public HourlyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.reborn_hourly, viewGroup, false);
        return new HourlyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(HourlyViewHolder hourlyViewHolder, int position) {
        String str;
        hourlyViewHolder.itemView.setOnClickListener(new HourlyClickListener(this));
        // dt is in seconds. Multiplying it as a long gives milliseconds for Date without int
        // overflow; for example, 3,600 s becomes 3,600,000 ms, while real epoch values times 1000
        // go past the int range.
        long j = (long) 1000;
        long dt = j * ((long) this.hours.get(position).getDt());
        AppController.lastWeatherResponse.getTimezoneOffset().intValue();
        Date date = new Date(dt);
        // A new formatter is built on every bind because the pattern depends on the current
        // setting. "H" prints the hour of day from 0 to 23, and "ha" prints an hour from 1 to 12
        // with an AM/PM marker.
        SimpleDateFormat simpleDateFormat = AppController.is12HourFormat() ? new SimpleDateFormat("H") : new SimpleDateFormat("ha");
        // The forecast's own timezone id is applied, so the label shows the hour at the forecast
        // location. TimeZone falls back to GMT for an id it does not recognise.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone(AppController.lastWeatherResponse.getTimezone()));
        hourlyViewHolder.timeView.setText(simpleDateFormat.format(date));
        TextView tempView = hourlyViewHolder.tempView;
        boolean isTempFahrenheit = AppController.isTempFahrenheit();
        // When the Fahrenheit setting is on, the value goes through WeatherUnits.toCelsius and
        // gets the suffix C. Otherwise it is rounded as received and gets the suffix F; for
        // example, a raw 72.4 shows "72°F".
        if (isTempFahrenheit) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(Math.round(WeatherUnits.toCelsius(this.hours.get(position).getTemp().doubleValue())));
            sb2.append((char) 176);
            sb2.append('C');
            str = sb2.toString();
        } else {
            StringBuilder sb3 = new StringBuilder();
            sb3.append(Math.round(this.hours.get(position).getTemp().doubleValue()));
            sb3.append((char) 176);
            sb3.append('F');
            str = sb3.toString();
        }
        tempView.setText(str);
        // The drawable is chosen from the name that IconUtil maps from the condition id, not from
        // the icon code the daily adapter uses. clear, clear-day and clear-night share one
        // drawable, tornado shares the wind drawable, and any unmatched name gets the cloudy
        // drawable.
        String iconName = IconUtil.Companion.getIconName(this.hours.get(position).getWeather().get(0).getId());
        int iconRes;
        switch (iconName) {
            case "partly-cloudy-night":
                iconRes = R.drawable.sheikh_hourly_partialy_cloudy_night;
                break;
            case "thunderstorm":
                iconRes = R.drawable.sheikh_hourly_thunderstorm;
                break;
            case "cloudy":
                iconRes = R.drawable.sheikh_hourly_cloudy;
                break;
            case "clear":
            case "clear-day":
                iconRes = R.drawable.sheikh_hourly_clear_day;
                break;
            case "tornado":
                iconRes = R.drawable.sheikh_hourly_wind;
                break;
            case "fog":
                iconRes = R.drawable.sheikh_hourly_fog;
                break;
            case "rain":
                iconRes = R.drawable.sheikh_ic_rain_hourly;
                break;
            case "snow":
                iconRes = R.drawable.sheikh_hourly_snow;
                break;
            case "wind":
                iconRes = R.drawable.sheikh_hourly_wind;
                break;
            case "sleet":
                iconRes = R.drawable.sheikh_hourly_sleet;
                break;
            case "clear-night":
                iconRes = R.drawable.sheikh_hourly_clear_day;
                break;
            case "partly-cloudy-day":
                iconRes = R.drawable.sheikh_hourly_partially_cloudy_day;
                break;
            default:
                iconRes = R.drawable.sheikh_hourly_cloudy;
                break;
        }
        // Glide loads the drawable resource into the recycled ImageView and replaces any earlier
        // request on that view.
        Glide.with(this.context).load(iconRes).into(hourlyViewHolder.iconView);
        Log.e("Hello", "onBindViewHolder: icon" + this.hours.get(position).getWeather().get(0).getIcon());
    }

    @Override
    public int getItemCount() {
        return this.hours.size();
    }
}
