/*
 * Builds its views and lists in onCreate, shows any cached forecast at once, then picks where the
 * position comes from using the launch extra. Every position path ends in setPosition or
 * fetchWeather, which posts the One Call result into weatherData; the observer registered in
 * onCreate applies it on the main thread, so the network callbacks never touch views. Ads start
 * only through showPersonalizedAds or showNonPersonalizedAds, which record the consent choice
 * first. The location settings screen and the place search return through onActivityResult under
 * request codes 10 and 11001.
 */
package com.evtalix.weather.SimpleWeather.Activity;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.paging.EndpointHolder;
import app.unsplash.UnsplashPhoto;
import app.weather.ui.DailyAdapter;
import app.weather.ui.HourlyAdapter;

import chartlabels.OpenChartDetailRunnable;
import chartlabels.OpenDailyDetailRunnable;
import chartlabels.RefreshClickListener;
import chartlabels.ReloadClickListener;
import chartlabels.ShowLayoutRunnable;
import chartlabels.SunMoreClickListener;
import chartlabels.WallpaperBitmapTarget;
import chartlabels.WeatherDataObserver;

import chartlabels.NoOpInitializationListener;

import com.bumptech.glide.Glide;
import com.evtalix.weather.Activities.SettingActivity;
import com.evtalix.weather.AppController;
import com.evtalix.weather.R;
import com.evtalix.weather.utils.openweather.Models.Request.Language;
import com.evtalix.weather.utils.openweather.Models.Request.MeasurementUnit;
import com.evtalix.weather.utils.openweather.Models.Request.OneCallApiRequest;
import com.evtalix.weather.utils.openweather.Models.Request.WeatherPart;
import com.evtalix.weather.utils.openweather.Models.Response.Current;
import com.evtalix.weather.utils.openweather.Models.Response.Daily;
import com.evtalix.weather.utils.openweather.Models.Response.Hourly;
import com.evtalix.weather.utils.openweather.Models.Response.OneCallApiResponse;
import com.evtalix.weather.utils.openweather.OnWeatherResponseReceivedListener;
import com.evtalix.weather.utils.openweather.OneCallApiClient;
import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

import config.ApiKeys;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import location.LocationController;

import prefs.SharedPref;
import timeformat.TimeFormatter;
import units.WeatherUnits;

/**
 * The main screen: the One Call forecast for the device's position (extra "Option" 2), a searched
 * place (1) or the saved position (-1), with the current conditions, an hourly strip and a daily
 * list. The forecast is fetched in Fahrenheit and applied by
 * WeatherDataObserver; null means the fetch failed.
 */
public class WeatherRebornActivity extends AppCompatActivity {
    /**
     * The loading, error and content views are switched against each other; ShowLayoutRunnable
     * reveals delayedLayout one second after creation.
     */
    public View loadingView, errorView, contentView, delayedLayout;
    public TextView cityNameText, lastUpdatedText, temperatureText, summaryText, feelsLikeText,
            humidityText, windText;
    public LinearLayout cityTopLayout, cityBottomLayout;
    public ImageView wallpaperImage;
    public TextView attributionText;
    /**
     * The forecast on screen: set from the cache in showCachedWeather and copied into
     * AppController.lastWeatherResponse for other screens.
     */
    public OneCallApiResponse weatherResponse;
    /**
     * The adapters hold these same list objects, so the lists must be changed in place and never
     * reassigned.
     */
    public final ArrayList<Hourly> hourlyList = new ArrayList<>();
    public final ArrayList<Daily> dailyList = new ArrayList<>();
    public HourlyAdapter hourlyAdapter;
    public DailyAdapter dailyAdapter;
    /**
     * fetchWeather sets this from whether a cached forecast exists, so a refresh over cached data
     * keeps the content visible instead of the spinner.
     */
    public boolean hasCachedData;
    /**
     * Written with postValue from the client's callbacks and delivered on the main thread to the
     * observer that onCreate registers.
     */
    public final MutableLiveData<OneCallApiResponse> weatherData = new MutableLiveData<>();
    /**
     * Only setPosition and the saved-position branch of onCreate set these, and fetchWeather reads
     * them, so they must be set before a fetch.
     */
    public double latitude, longitude;
    public LocationController locationController;
    public ConsentForm consentForm;
    public static int consentFormCount;
    /**
     * The load holders write both ad fields: the ad on success, null on failure.
     */
    public InterstitialAd interstitialAd;
    public RewardedAd rewardedAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weather_reborn);
        loadingView = findViewById(R.id.loading_layout);
        errorView = findViewById(R.id.error_layout);
        contentView = findViewById(R.id.content_layout);
        delayedLayout = findViewById(R.id.delayed_layout);
        cityNameText = findViewById(R.id.tf_city);
        lastUpdatedText = findViewById(R.id.tf_last_updated);
        temperatureText = findViewById(R.id.tf_temperature);
        summaryText = findViewById(R.id.tf_summary);
        feelsLikeText = findViewById(R.id.tf_feels_like);
        humidityText = findViewById(R.id.tf_humidity);
        windText = findViewById(R.id.tf_wind);
        cityTopLayout = findViewById(R.id.city_top);
        cityBottomLayout = findViewById(R.id.city_bottom);
        wallpaperImage = findViewById(R.id.img_main_weather);
        attributionText = findViewById(R.id.tf_attribution);

        // The adapters get the still-empty field lists; showCachedWeather later adds to those same
        // lists.
        hourlyAdapter = new HourlyAdapter(this, hourlyList);
        RecyclerView hourlyRecycler = findViewById(R.id.hourly_recycler);
        // The hours scroll sideways; the daily list below uses the default vertical layout.
        hourlyRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        hourlyRecycler.setAdapter(hourlyAdapter);
        dailyAdapter = new DailyAdapter(this, dailyList);
        RecyclerView dailyRecycler = findViewById(R.id.daily_recycler);
        dailyRecycler.setLayoutManager(new LinearLayoutManager(this));
        dailyRecycler.setAdapter(dailyAdapter);

        findViewById(R.id.btn_refresh).setOnClickListener(new RefreshClickListener(this));
        findViewById(R.id.btn_settings).setOnClickListener(view -> startActivity(new Intent(this, SettingActivity.class)));
        findViewById(R.id.btn_retry).setOnClickListener(new ReloadClickListener(this));
        findViewById(R.id.btn_charts).setOnClickListener(view -> new OpenChartDetailRunnable(this).run());
        findViewById(R.id.btn_daily).setOnClickListener(view -> new OpenDailyDetailRunnable(this).run());
        findViewById(R.id.btn_sun).setOnClickListener(new SunMoreClickListener(this));
        // The buttons under the forecast come in a moment after the screen.
        delayedLayout.postDelayed(new ShowLayoutRunnable(this), 1000);

        // startAds is reached only through the two consent methods, so onCreate itself sends no ad
        // request.
        ConsentInformation.getInstance(this).requestConsentInfoUpdate(
                new String[]{getString(R.string.admob_publisher_id)}, new ConsentInfoListener(this));
        // Registered before any fetch can post, and bound to this activity's lifecycle, so
        // delivery stops once the screen is destroyed.
        weatherData.observe(this, new WeatherDataObserver(this));
        // The wallpaper loads on its own, independent of the forecast.
        loadWallpaper();
        // Runs before the position branch, so the last forecast fills the screen while a new one
        // is found.
        showCachedWeather();
        // A missing extra defaults to -1, the saved position; any value other than 1 or 2 also
        // falls through to it.
        int option = getIntent().getIntExtra("Option", -1);
        if (option == 2) {
            requestLocation();
        } else if (option == 1) {
            openPlaceSearch();
        } else {
            // With nothing saved, both default to 0 and the fetch goes out for latitude 0,
            // longitude 0.
            latitude = AppController.sharedPreferences.getFloat("lat", 0);
            longitude = AppController.sharedPreferences.getFloat("lon", 0);
            fetchWeather();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A setting changed: the forecast is shown again in the new units once, 3 s later.
        if (AppController.launchCount != 0) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> reloadWeather(this), 3000);
            // Reset at once rather than in the delayed task, so another resume inside the 3 s
            // window queues no second reload.
            AppController.launchCount = 0;
        }
    }

    /**
     * The user allowed ads that use their data: later requests go without the non-personalised
     * extras.
     */
    public static void showPersonalizedAds(WeatherRebornActivity activity) {
        ConsentInformation.getInstance(activity).setConsentStatus(ConsentStatus.PERSONALIZED);
        // adRequest and AppOpenAdManager read this flag, so it must be set before startAds builds
        // any request.
        AppController.isInitialized = true;
        activity.startAds();
    }

    /**
     * Mirror of showPersonalizedAds: it records non-personalised consent and clears the flag
     * first, so every request that follows carries the non-personalised extras.
     */
    public static void showNonPersonalizedAds(WeatherRebornActivity activity) {
        ConsentInformation.getInstance(activity).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
        AppController.isInitialized = false;
        activity.startAds();
    }

    private void startAds() {
        // The loads are requested right after initialize, without waiting for its completion
        // callback.
        MobileAds.initialize(this, new NoOpInitializationListener());
        loadAds();
        loadRewardedAd();
        // The shared manager ignores this call if an app-open ad is already loading or held.
        loadAppOpenAd();
    }

    /**
     * An ad request that carries the non-personalised extras unless the user allowed personalised
     * ads.
     */
    private AdRequest adRequest() {
        // A new request is built for each load, so a consent change affects only the loads that
        // come after it.
        AdRequest.Builder builder = new AdRequest.Builder();
        if (!AppController.isInitialized) {
            builder.addNetworkExtrasBundle(AdMobAdapter.class, AppController.createNonPersonalizedAdsBundle());
        }
        return builder.build();
    }

    public void loadAds() {
        // Each call starts a fresh load, and the holder replaces interstitialAd, so an earlier
        // unshown ad is dropped when the new one arrives or fails.
        InterstitialAd.load(this, getString(R.string.admob_interstitial_id), adRequest(), new InterstitialAdHolder(this));
    }

    public void loadRewardedAd() {
        // Same pattern for the rewarded ad, through RewardedAdHolder.
        RewardedAd.load(this, getString(R.string.admob_rewarded_id), adRequest(), new RewardedAdHolder(this));
    }

    /**
     * Goes through the application's single manager, so this screen and the splash share one
     * app-open ad.
     */
    public void loadAppOpenAd() {
        ((AppController) getApplication()).appOpenAdManager.loadAd(this);
    }

    /**
     * Each call builds a new controller and replaces the field, so later activity and permission
     * results go to the newest one.
     */
    public void requestLocation() {
        locationController = new LocationController(this, new LocationController.Listener() {
            @Override
            public void onLocationFailed(LocationController.FailureReason failureReason) {
                // No dialog is shown while the activity is finishing, because showing one on a
                // finishing activity can throw a window error.
                if (!isFinishing()) {
                    showLocationFailedDialog();
                }
            }

            @Override
            public void onLocationsReceived(ArrayList<Location> locations) {
                // An empty list is ignored; only the first location is used, and setPosition saves
                // it and fetches its forecast.
                if (!locations.isEmpty()) {
                    setPosition(locations.get(0).getLatitude(), locations.get(0).getLongitude());
                }
            }
        }, true, 1000L);
    }

    private void showLocationFailedDialog() {
        // Not cancelable, so the user must choose between the place search and the location
        // settings, and returning from the settings (code 10) calls requestLocation again.
        new AlertDialog.Builder(this)
                .setTitle("Location unavailable")
                .setMessage("The weather for your position needs the location service and its permission.")
                .setCancelable(false)
                .setPositiveButton("Manually Search Location", (dialog, which) -> openPlaceSearch())
                .setNegativeButton("Allow Location Access", (dialog, which) ->
                        startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 10))
                .show();
    }

    public void openPlaceSearch() {
        // Places is initialised on the first search and then only once per process.
        if (!Places.isInitialized()) {
            Places.initialize(getApplicationContext(), getString(R.string.api_key));
        }
        // LAT_LNG is among the requested fields because onActivityResult reads getLatLng from the
        // chosen place.
        Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY,
                Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG)).build(this);
        // onActivityResult matches this request code, 11001.
        startActivityForResult(intent, 11001);
    }

    /**
     * Saves the position for the next start and fetches its forecast.
     */
    private void setPosition(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        // Stored as floats, so the saved position keeps only about seven significant digits
        // (51.507351 becomes 51.50735); apply writes it in the background.
        AppController.preferencesEditor.putFloat("lat", (float) latitude).putFloat("lon", (float) longitude).apply();
        fetchWeather();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to an existing controller first, whatever its code; the screen then
        // matches its own codes.
        if (locationController != null) {
            locationController.onActivityResult(requestCode, resultCode);
        }
        if (requestCode == 11001) {
            if (resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK carries a place; a cancelled search does nothing, so the current
                // forecast stays.
                LatLng latLng = Autocomplete.getPlaceFromIntent(data).getLatLng();
                setPosition(latLng.latitude, latLng.longitude);
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                Toast.makeText(this, "Error while getting Location Information ", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 10) {
            // Coming back from the location settings tries the position again, whether or not the
            // user changed anything.
            requestLocation();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passed on only when a controller exists, that is, after requestLocation has run.
        if (locationController != null) {
            locationController.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Shows the forecast that the last successful fetch cached, until a new one arrives.
     */
    private void showCachedWeather() {
        String recent = SharedPref.sharedInstance().getString("recent", null);
        // With no cached JSON, the loading view stays up until the fetch returns.
        if (recent == null) {
            return;
        }
        // The cached JSON is parsed back into the response type, so it must match the format
        // written on the fetch path.
        weatherResponse = new Gson().fromJson(recent, OneCallApiResponse.class);
        AppController.lastWeatherResponse = weatherResponse;
        // The lists are filled in place during onCreate, before the first layout pass, so the
        // adapters read the cached rows when the lists first draw.
        hourlyList.addAll(weatherResponse.getHourly());
        dailyList.addAll(weatherResponse.getDaily());
        bindWeather(weatherResponse);
        // lastupdate defaults to 0 when it is missing, and that value goes to TimeFormatter as is.
        lastUpdatedText.setText("Last Updated " + TimeFormatter.format(SharedPref.sharedInstance().getLong("lastupdate", 0)));
        cityNameText.setText(SharedPref.sharedInstance().getString("cityname", ""));
        // Content is made visible here, and fetchWeather then finds the cache and leaves the
        // loading view hidden.
        loadingView.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the first photo of the wallpaper collection behind the forecast, with its credit.
     */
    private void loadWallpaper() {
        // Runs the request on the io scheduler and delivers the result on the main thread, where
        // Glide and the views may be used; stream errors are only logged.
        new EndpointHolder().endpoints.getCollectionPhotos(ApiKeys.accessKey, 1, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // An unsuccessful response, a null body or an empty list skips the wallpaper
                    // without any message.
                    if (response.isSuccessful() && response.body() != null && !response.body().isEmpty()) {
                        UnsplashPhoto photo = response.body().get(0);
                        // The credit is HTML with links, and WallpaperBitmapTarget receives it
                        // together with the bitmap.
                        String credit = "Photo by <a href=\"" + photo.user.links.html + "\">" + photo.user.name
                                + "</a> on <a href=\"https://unsplash.com\">Unsplash</a>";
                        Glide.with(this).asBitmap().load(photo.urls.regular).into(new WallpaperBitmapTarget(this, credit));
                    }
                }, error -> Log.w("WeatherRebornActivity", "No wallpaper: " + error.getMessage()));
    }

    public void fetchWeather() {
        // The saved cache is checked on every fetch: with a cache, the current content stays up
        // during the request; without one, the error view hides and the spinner shows.
        hasCachedData = SharedPref.sharedInstance().contains("recent");
        if (!hasCachedData) {
            errorView.setVisibility(View.GONE);
            loadingView.setVisibility(View.VISIBLE);
        }
        // The imperial unit here is why bindWeather labels the wind in mph and formatTemperature
        // treats the values as Fahrenheit.
        OneCallApiRequest request = new OneCallApiRequest(latitude, longitude,
                Arrays.asList(WeatherPart.minutely, WeatherPart.alerts), MeasurementUnit.imperial, Language.en);
        new OneCallApiClient(getString(R.string.openweather_api_key)).makeOneCallApiRequest(request,
                new OnWeatherResponseReceivedListener() {
                    @Override
                    public void onSuccessfulResponse(OneCallApiResponse oneCallApiResponse) {
                        // postValue is used because the client may call back off the main thread;
                        // if several values arrive before delivery, only the last one reaches the
                        // observer.
                        weatherData.postValue(oneCallApiResponse);
                    }

                    @Override
                    public void onFailedResponse(Throwable error) {
                        weatherData.postValue(null);
                    }
                });
    }

    /**
     * Public with a View parameter, the shape an XML onClick attribute needs; onCreate also gives
     * btn_sun a SunMoreClickListener.
     */
    public void SunMoreClick(View view) {
        startActivity(new Intent(this, ReBornSunDetailActivity.class));
    }

    /**
     * Static wrapper around fetchWeather for callers that hold only the activity, such as the
     * delayed reload in onResume.
     */
    public static void reloadWeather(WeatherRebornActivity activity) {
        activity.fetchWeather();
    }

    /**
     * Fills in the current conditions.
     */
    public void bindWeather(OneCallApiResponse response) {
        // Expects a non-null current block with at least one weather entry; get(0) throws on an
        // empty list.
        Current current = response.getCurrent();
        temperatureText.setText(formatTemperature(current.getTemp()));
        summaryText.setText(current.getWeather().get(0).getDescription());
        feelsLikeText.setText("Feels like " + formatTemperature(current.getFeelsLike()));
        humidityText.setText(current.getHumidity() + " %");
        // Wind speed is rounded with Math.round, so 7.6 shows as 8 mph.
        windText.setText(Math.round(current.getWindSpeed()) + " mph");
    }

    private String formatTemperature(double fahrenheit) {
        // When the stored istempF flag is true, the value is converted with WeatherUnits.toCelsius
        // and labelled °C; otherwise 68.4 rounds to 68 and is labelled °F.
        if (AppController.isTempFahrenheit()) {
            return Math.round(WeatherUnits.toCelsius(fahrenheit)) + "°C";
        }
        return Math.round(fahrenheit) + "°F";
    }

    /**
     * Glide loads the drawable resource, and the target it is given applies the result to the
     * ImageView.
     */
    public void setBackgroundImage(ImageView imageView, int drawable) {
        Glide.with(this).load(drawable).into(new ImageViewBackgroundTarget(imageView));
    }

    /**
     * Three independent Glide loads; contentView is cast to ConstraintLayout, so content_layout
     * must be one or the cast throws.
     */
    public void setCityTheme(int top, int bottom, int gradient) {
        Glide.with(this).load(top).into(new LinearLayoutBackgroundTarget(cityTopLayout));
        Glide.with(this).load(bottom).into(new LinearLayoutBackgroundTarget(cityBottomLayout));
        Glide.with(this).load(gradient).into(new ConstraintLayoutBackgroundTarget((ConstraintLayout) contentView));
    }
}
