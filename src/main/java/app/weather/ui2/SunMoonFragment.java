/*
 * Shows one row per daily forecast, holding sunrise and sunset times, a day label and the moon
 * phase, below an anchored adaptive banner ad. onCreateView builds and loads the banner as the
 * hourly screen does, then turns AppController's last weather response into SunMoonDay items and
 * hands them to MoonSunAdapter in a vertical RecyclerView. With no response the list stays empty,
 * but the adapter is still attached.
 */
package app.weather.ui2;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.evtalix.weather.AppController;
import com.evtalix.weather.R;
import com.evtalix.weather.utils.openweather.Models.Response.Daily;

import java.util.ArrayList;

import units.WeatherUnits;
import weather.model.SunMoonDay;
import weather.ui.MoonSunAdapter;

public class SunMoonFragment extends Fragment {


    public RecyclerView recyclerView;
    public AdView adView;
    /**
     * Replaced by a new list on each onCreateView, so items from an earlier view are dropped and
     * the adapter always gets a fresh list.
     */
    public ArrayList<SunMoonDay> items;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.fragment_sun_moon, container, false);

        recyclerView = view.findViewById(R.id.recylerview_hourly_sunmoon);
        final MoonSunAdapter adapter;
        items = new ArrayList<>();
        LinearLayout infeedNativeLayout = (LinearLayout) view.findViewById(R.id.adView);
        adView = new AdView(getContext());
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // The width is in dp: 720 pixels at density 2.0 gives 360.
        int adWidth = (int) (widthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getContext(), adWidth);

        AdRequest adRequest;

        // A plain request is built when AppController.isInitialized is true; otherwise the
        // non-personalized ads bundle is passed to the builder with AdMobAdapter.class.
        if (AppController.isInitialized)
            adRequest = new AdRequest(new AdRequest.a());
        else {
            AdRequest.a builder = new AdRequest.a();
            builder.a(AppController.createNonPersonalizedAdsBundle(),
                    AdMobAdapter.class);
            adRequest = new AdRequest(builder);
        }

        adView.setAdSize(adSize);
        adView.setAdUnitId(getContext().getResources()
                .getString(R.string.admob_ad_banner_id));
        adView.loadAd(adRequest);


        infeedNativeLayout.addView(adView);

        // Filled as the sun screen fills it.
        if (AppController.lastWeatherResponse != null) {
            for (Daily day : AppController.lastWeatherResponse.getDaily()) {
                // The times and the day label all come from WeatherUnits, and the day label is
                // taken from the sunrise timestamp; the moon phase becomes its string form by
                // concatenation, so 0.25 becomes 0.25 as text.
                items.add(new SunMoonDay(WeatherUnits.formatTime(day.getSunrise()), WeatherUnits.formatTime(day.getSunset()),
                        WeatherUnits.formatDay(day.getSunrise()), "" + day.getMoonPhase()));
            }
        }
        // The adapter is created only after the loop, so it receives the full list, or an empty
        // one when there is no response.
        adapter = new MoonSunAdapter(getContext(), items);
        recyclerView.setAdapter(adapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false));
        // Makes the RecyclerView rebind all rows from items.
        adapter.notifyDataSetChanged();


        return view;
    }

}
