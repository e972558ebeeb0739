/*
 * Shows one row per SunMoonDay entry, filling each row with the entry's day, moon, sunrise and
 * sunset text.
 */
package weather.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtalix.weather.R;

import java.util.ArrayList;

import weather.model.SunMoonDay;

public final class MoonSunAdapter extends RecyclerView.Adapter {
    public final ArrayList<SunMoonDay> days;
    public final Context context;

    public MoonSunAdapter(Context context, ArrayList<SunMoonDay> days) {
        this.context = context;
        this.days = days;

    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The four fields are copied as they are with no formatting, so entries must already hold
        // display-ready text.
        MoonSunViewHolder viewHolder = (MoonSunViewHolder) holder;
        viewHolder.dayView.setText(days.get(position).day);
        viewHolder.moonView.setText(days.get(position).moon);
        viewHolder.sunriseView.setText(days.get(position).sunrise);
        viewHolder.sunsetView.setText(days.get(position).sunset);

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated from daily_row_moonsun without attaching, leaving that to
        // RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.daily_row_moonsun, parent, false);
        return new MoonSunViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return days.size();
    }

    public final class MoonSunViewHolder extends RecyclerView.ViewHolder {
        public final TextView dayView, sunriseView, sunsetView, moonView;

        /**
         * Finds the four text views once per holder.
         */
        public MoonSunViewHolder(View view) {
            super(view);
            dayView = view.findViewById(R.id.h_day);
            sunriseView = view.findViewById(R.id.h_sunrise);
            sunsetView = view.findViewById(R.id.h_sunset);
            moonView = view.findViewById(R.id.h_moon);
        }
    }
}
