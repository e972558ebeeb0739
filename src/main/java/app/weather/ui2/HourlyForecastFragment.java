/*
 * Inflates the hourly screen, adds an anchored adaptive banner ad to its ad container and, when
 * AppController holds a weather response, lists the hourly forecasts in a vertical RecyclerView
 * through HourlyAdapter. The banner request depends on AppController.isInitialized, and the list
 * is filled only if a response exists when the view is created.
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

import java.util.ArrayList;

import weather.ui.HourlyAdapter;

public class HourlyForecastFragment extends Fragment {

    public AdView adView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_hourly, container, false);
        LinearLayout infeedNativeLayout = view.findViewById(R.id.adView);
        adView = new AdView(getContext());
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // The banner width is in density-independent pixels: a 1080-pixel-wide screen at density
        // 2.625 gives 411.43, which the cast truncates to 411.
        int adWidth = (int) (widthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getContext(), adWidth);

        AdRequest adRequest;

        // A plain request is built when AppController.isInitialized is true; otherwise
        // AppController's non-personalized ads bundle is passed to the builder together with
        // AdMobAdapter.class.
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
        // The AdView is added to the container after loadAd is called, so the ad can still be
        // loading when it is attached.
        infeedNativeLayout.addView(adView);

        RecyclerView recyclerView = view.findViewById(R.id.hourlyRecylerView);
        // Bound as the hourly screen binds it.
        if (AppController.lastWeatherResponse != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // The hourly list is copied into a new ArrayList before it reaches the adapter, so the
            // adapter is not given the response's own list.
            recyclerView.setAdapter(new HourlyAdapter(getContext(), new ArrayList<>(AppController.lastWeatherResponse.getHourly())));
        }

        return view;
    }
}
