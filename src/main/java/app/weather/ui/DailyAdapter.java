/*
 * Feeds a RecyclerView with one row per day. Each row shows a high/low temperature pair, a day
 * label taken from the sunrise value and a weather icon loaded by Glide. The list is held by
 * reference, not copied. Tapping any row opens the daily detail screen through DailyClickListener.
 */
package app.weather.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evtalix.weather.AppController;
import com.evtalix.weather.R;
import com.evtalix.weather.utils.openweather.Models.Response.Daily;
import com.evtalix.weather.utils.openweather.Utilities.IconUtil;

import java.util.ArrayList;
import java.util.List;

import units.WeatherUnits;

public final class DailyAdapter extends RecyclerView.Adapter<DailyAdapter.DailyViewHolder> {
    public final Context context;
    public final List<Daily> days;

    public final class DailyViewHolder extends RecyclerView.ViewHolder {
        public final TextView dayView;
        public final ImageView iconView;
        public final TextView highLowView;

        public DailyViewHolder(View view) {
            super(view);
            // Each view is looked up once per holder, so binding a recycled row does not repeat
            // findViewById.
            View findViewById = view.findViewById(R.id.rb_daily_icon);
            this.iconView = (ImageView) findViewById;
            View findViewById2 = view.findViewById(R.id.rb_daily_temp_highlow);
            this.highLowView = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.rb_daily_day);
            this.dayView = (TextView) findViewById3;
        }
    }

    public DailyAdapter(Context context, ArrayList<Daily> arrayList) {
        this.context = context;
        this.days = arrayList;
    }

    @Override
    public DailyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // With attachToRoot set to false, RecyclerView adds the view itself while the parent still
        // supplies the layout params.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.reborn_daily, viewGroup, false);
        return new DailyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(DailyViewHolder dailyViewHolder, int position) {
        String str;
        // A new listener is set on every bind. It holds the adapter, not the position, so every
        // row opens the same screen.
        dailyViewHolder.itemView.setOnClickListener(new DailyClickListener(this));
        TextView highLowView = dailyViewHolder.highLowView;
        // If the day has no temperature object, the label falls back to the text 0/0 with no
        // degree signs.
        if (this.days.get(position).getTemp() != null) {
            // When the Fahrenheit setting is on, max and min go through WeatherUnits.toCelsius
            // before rounding; otherwise they are rounded as received.
            if (AppController.isTempFahrenheit().booleanValue()) {
                StringBuilder sb2 = new StringBuilder();
                sb2.append(Math.round(WeatherUnits.toCelsius(this.days.get(position).getTemp().getMax().doubleValue())));
                sb2.append((char) 176);
                sb2.append('/');
                sb2.append(Math.round(WeatherUnits.toCelsius(this.days.get(position).getTemp().getMin().doubleValue())));
                sb2.append((char) 176);
                str = sb2.toString();
            } else {
                StringBuilder sb3 = new StringBuilder();
                // Math.round on a double yields a long. For example, max 21.6 and min 12.4 give
                // "22°/12°", where char 176 is the degree sign.
                sb3.append(Math.round(this.days.get(position).getTemp().getMax().doubleValue()));
                sb3.append((char) 176);
                sb3.append('/');
                sb3.append(Math.round(this.days.get(position).getTemp().getMin().doubleValue()));
                sb3.append((char) 176);
                str = sb3.toString();
            }
        } else {
            str = "0/0";
        }
        highLowView.setText(str);
        // The day name comes from the sunrise value, not from a separate date field.
        dailyViewHolder.dayView.setText(WeatherUnits.formatDay(this.days.get(position).getSunrise()));
        // Only the first weather entry's icon is used, so an empty weather list throws here.
        Glide.with(this.context)
                .load(IconUtil.Companion.getIconDrawable(this.days.get(position).getWeather().get(0).getIcon()))
                .into(dailyViewHolder.iconView);
    }

    @Override
    public int getItemCount() {
        return this.days.size();
    }
}
