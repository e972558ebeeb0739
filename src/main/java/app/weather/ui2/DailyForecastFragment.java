/*
 * Inflates the daily screen and, only when AppController already holds a weather response, fills a
 * summary text and a vertical RecyclerView of the response's daily forecasts through
 * WeeklyAdapter; with no response the inflated layout is returned unfilled.
 */
package app.weather.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.evtalix.weather.AppController;
import com.evtalix.weather.R;
import com.google.android.gms.internal.ads.ii0;
import com.google.gson.Gson;

import weather.ui.WeeklyAdapter;

public class DailyForecastFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_daily, container, false);
        TemplateView template = view.findViewById(R.id.my_template1);
        LinearLayout innerLayout = view.findViewById(R.id.adsLayout);

        if (AppController.lastWeatherResponse != null) {

            RecyclerView hourly_recyclerView = view.findViewById(R.id.hourlyRecylerView);
            TextView week_summary = view.findViewById(R.id.tf_weekly_summary);
            // Bound as the daily screen binds them.
            try {
                // The summary text is ii0.a applied to the whole response serialized to JSON by
                // Gson.
                week_summary.setText(ii0.a(new Gson().toJson(AppController.lastWeatherResponse)));
            } catch (Exception e) {
                // When that throws, the summary becomes the first weather description of the first
                // day; an empty daily or weather list makes get(0) throw here, outside the catch.
                week_summary.setText(AppController.lastWeatherResponse.getDaily().get(0).getWeather().get(0).getDescription());
            }
            hourly_recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            hourly_recyclerView.setAdapter(new WeeklyAdapter(getContext(), AppController.lastWeatherResponse.getDaily()));

        }

        return view;
    }
}
