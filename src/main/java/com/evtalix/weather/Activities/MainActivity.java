/*
 * Runs the main forecast screen. It builds a Retrofit client for Dark Sky on an OkHttp client with
 * a disk cache, asks for ad consent, then gets coordinates either from LocationController or from
 * a Places autocomplete search. fetchWeather requests the forecast and switches among the loading,
 * error and main views so that just one is visible. A usable reply goes to WeatherLoadTask, which
 * converts it off the main thread into a OneCallApiResponse kept in
 * AppController.lastWeatherResponse, then builds the five tabs. AppController.launchCount, set by
 * SettingActivity, makes onResume schedule a delayed refresh.
 */
package com.evtalix.weather.Activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.common.api.Status;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.evtalix.weather.AppController;
import com.evtalix.weather.Models.DarkSkyRetrofit.IDarkSkyWeather;
import com.evtalix.weather.Models.Model.Currently;
import com.evtalix.weather.Models.Model.Datum2;
import com.evtalix.weather.Models.Model.Datum3;
import com.evtalix.weather.Models.Model.MainObject;
import com.evtalix.weather.R;
import com.evtalix.weather.utils.openweather.Models.Response.Current;
import com.evtalix.weather.utils.openweather.Models.Response.Daily;
import com.evtalix.weather.utils.openweather.Models.Response.FeelsLike;
import com.evtalix.weather.utils.openweather.Models.Response.Hourly;
import com.evtalix.weather.utils.openweather.Models.Response.OneCallApiResponse;
import com.evtalix.weather.utils.openweather.Models.Response.Temp;
import com.evtalix.weather.utils.openweather.Models.Response.Weather;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import app.listeners.MainActivityNegativeListener;
import app.listeners.MainActivityPositiveListener;
import app.listeners.RateDialogPageListener;
import app.listeners.RateNeutralClickListener;
import app.listeners.RateOkClickListener;
import app.weather.ui2.DailyForecastFragment;
import app.weather.ui2.HourlyForecastFragment;
import app.weather.ui2.PrecipitationFragment;
import app.weather.ui2.PrecipitationNewFragment;
import app.weather.ui2.SunMoonFragment;

import helpers.CacheInterceptor;
import helpers.ConnectivityChecker;
import helpers.NetworkCacheInterceptor;
import helpers.UpdateChecker;
import helpers.UpdateConfigListener;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import location.LocationController;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Implements UpdateChecker.OnUpdateNeededListener so this activity can be handed to the
 * UpdateChecker created in onPostExecute, with onUpdateNeeded as the callback.
 */
public class MainActivity extends AppCompatActivity implements UpdateChecker.OnUpdateNeededListener {
    public static final int defaultIndex = 0;
    public SmartTabLayout tabLayout;
    public ViewPager viewPager;
    public FragmentPagerItemAdapter pagerAdapter;
    public IDarkSkyWeather weatherService;
    /**
     * When both latitude and longitude are -1, no device fix has arrived yet, and tryAgain tests
     * for this. Only onLocationsReceived overwrites them, so a searched place never changes them.
     */
    public double latitude =-1;
    public double longitude =-1;
    public ConstraintLayout loadingScreen;
    public  ConstraintLayout errorLayout;
    public LinearLayout mainScreen;
    public ImageView backgroundImage;
    public TextView locationText;
    /**
     * 1, the default of the "Option" extra, makes requestLocation use the device location. Any
     * other value sends it straight to the place search.
     */
    public int option=1;

    public ConsentForm consentForm;

    public LocationController locationFetcher;

    /**
     * Time in milliseconds of the last back press that only showed the exit hint. It starts at 0,
     * so the first press never exits.
     */
    public long lastBackPressTime;


    /**
     * Opens this app's store listing through a market: URI built from the package name.
     */
    public static void openPlayStore(MainActivity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getApplicationContext().getPackageName())));
    }

    /**
     * Records non-personalized consent and clears AppController.isInitialized, which
     * HourlyFragmentActivity reads when building its ad request. Then it starts the location
     * lookup.
     */
    public static void setNonPersonalizedConsent(MainActivity activity) {
        ConsentInformation.getInstance(activity).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
        AppController.isInitialized = false;
        activity.requestLocation();
    }

    /**
     * Without a consent answer the ads stay non-personalized, and the forecast is looked up.
     */
    public final void onConsentInfoUpdateFailed() {
        requestLocation();
    }

    /**
     * Mirror of setNonPersonalizedConsent: personalized status sets AppController.isInitialized to
     * true before the location lookup.
     */
    public static void setPersonalizedConsent(MainActivity activity) {
        ConsentInformation.getInstance(activity).setConsentStatus(ConsentStatus.PERSONALIZED);
        AppController.isInitialized = true;
        activity.requestLocation();
    }


    @Override
    public final void onBackPressed() {
        // A second press exits only within 2000 ms of the hinted one. With a hint at t=10000, a
        // press at t=11500 gives 12000 > 11500 and the activity closes. A press at t=12500 shows
        // the hint again and restarts the window.
        if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
            super.onBackPressed();
        } else {
            Toast.makeText(getBaseContext(), "Tap back button in order to exit", Toast.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so the window is created with it.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, because Android rejects window
        // features once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);

        String key = getString(R.string.api_key);
        if (!Places.isInitialized()) {
            Places.initialize(getApplicationContext(), key);
        }
        Intent intent = getIntent();
        option = intent.getIntExtra("Option", 1);

        SpinKitView spinKitView = (SpinKitView) findViewById(R.id.spin_kit);


        loadingScreen = (ConstraintLayout) findViewById(R.id.loadingScreen);
        mainScreen = (LinearLayout) findViewById(R.id.mainScreen);
        errorLayout = (ConstraintLayout) findViewById(R.id.ErrorLayout);
        // Only the loading view shows until fetchWeather's callbacks choose between the main and
        // error views.
        loadingScreen.setVisibility(View.VISIBLE);
        mainScreen.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
        locationText = (TextView) findViewById(R.id.tf_currentLocation);
        backgroundImage = (ImageView) findViewById(R.id.mainBg);

        // 10 * 1024 * 1024 = 10485760 bytes of disk cache.
        int cacheSize = 10 * 1024 * 1024;
        ConnectivityChecker connectivityChecker = new ConnectivityChecker(this);
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // Both interceptors share one ConnectivityChecker. The second is added as a network
        // interceptor, which OkHttp runs only for requests that actually reach the network.
        clientBuilder.addInterceptor(new CacheInterceptor(connectivityChecker));
        clientBuilder.addNetworkInterceptor(new NetworkCacheInterceptor(connectivityChecker));
        Cache cache = null; //In case there is an exception during Caching the responses!
        try {
            cache = new Cache(new File(this.getCacheDir(), "http-cache"), cacheSize);
        } catch (Exception e) {
            Log.e("RetrofitClient", "Could not create Cache!");
        }

        // If the Cache constructor threw, cache is still null here, and OkHttp then runs without a
        // disk cache.
        clientBuilder.cache(cache);
        Retrofit.Builder builder = new Retrofit.Builder();
        // The system property "darksky.url" points it at another server, such as a local one.
        builder.baseUrl(System.getProperty("darksky.url", "https://api.darksky.net"));
        builder.addConverterFactory(GsonConverterFactory.create(new Gson()));
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        builder.client(clientBuilder.build());
        // fetchWeather uses weatherService directly, so it has to be built here before any path
        // can call fetchWeather.
        weatherService = builder.build().create(IDarkSkyWeather.class);

        ConsentInformation consentInformation = ConsentInformation.getInstance(this);
        String[] publisherIds = {"pub-0000000000000000"};
        // onCreate does not start the location lookup itself. The consent setters and
        // onConsentInfoUpdateFailed above are the methods that call requestLocation.
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentUpdateHandler(this));

        ImageView openSetting = (ImageView) findViewById(R.id.settingBtn);
        openSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, SettingActivity.class);
                MainActivity.this.startActivity(intent);
            }
        });
        // The search icon and the search row below both open the same autocomplete overlay.
        ImageView SearchLoc = (ImageView) findViewById(R.id.SearchLocation);
        SearchLoc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openPlaceSearch();
            }
        });

        LinearLayout searchLL = (LinearLayout) findViewById(R.id.searchLL);
        searchLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openPlaceSearch();
            }
        });
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to the LocationController first, whatever its request code, once
        // requestLocation has created one.
        if (locationFetcher != null) {
            locationFetcher.onActivityResult(requestCode, resultCode);
        }
        // 11001 is the request code openPlaceSearch starts the autocomplete screen with.
        if (requestCode == 11001) {
            if (resultCode == Activity.RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(data);

                Log.i("Splash_activity", "Place: " + place.getName() + ", " + place.getId() + ", " + place.getAddress());

                String npPlacename = place.getAddress();
                String PlaceFullname = place.getName();
                // A null address shows CHANGE LOCATION, an empty one leaves the previous text in
                // place, and any other address replaces it.
                if (npPlacename != null) {
                    if (!npPlacename.equals("")) {
                        locationText.setText(npPlacename);
                    }
                } else {
                    locationText.setText("CHANGE LOCATION");
                }
                LatLng locationLatLong = place.getLatLng();
                // The searched coordinates go straight to fetchWeather and are not stored in
                // latitude and longitude. tryAgain therefore still retries the last device fix or
                // asks for a new one.
                fetchWeather(locationLatLong.latitude, locationLatLong.longitude);
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                // TODO: Handle the error.
                Status status = Autocomplete.getStatusFromIntent(data);
                // An autocomplete error only shows a toast and leaves the views as they were.
                Toast.makeText(this, "Error while getting Location Information ", Toast.LENGTH_SHORT).show();
            }

        } else if (requestCode == 10) {
            // A result with request code 10 restarts the location lookup.
            requestLocation();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission answers go to the LocationController that requestLocation created.
        locationFetcher.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    @Override
    public final void onResume() {
        super.onResume();
        // SettingActivity sets launchCount to 1 on each toggle change. Resetting it here makes
        // SettingsRefreshRunnable run once per return, 3000 ms after resume.
        if (AppController.launchCount != 0) {
            int REFRESH_WEATHER_DELAY = 3000;
            new Handler().postDelayed(new SettingsRefreshRunnable(this), REFRESH_WEATHER_DELAY);
            AppController.launchCount = 0;
        }

    }

    public void tryAgain(View view) {


        // If both coordinates are still -1, there is no device fix, so the lookup starts over.
        // Otherwise the last fix is fetched again.
        if (latitude == -1 && longitude == -1) {
            requestLocation();
        } else {
            fetchWeather(latitude, longitude);
        }

    }

    public final void fetchWeather(double latitude, double longitude) {
        // Coordinates are passed as text built by string concatenation, so 51.5 becomes "51.5".
        Observable<MainObject> observable = weatherService
                .getWeatherInformation("" + latitude, "" + longitude);

        // Subscribe on the io scheduler and deliver the result on the main thread.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MainObject>() {

                    @Override
                    public void onNext(MainObject weatherResponse) {
                        if (weatherResponse != null) {
                            // WeatherLoadTask dereferences both hourly and currently, so they are
                            // checked here first. A reply missing either gets the error view, and
                            // the cached AppController.lastWeatherResponse is cleared.
                            if (weatherResponse.hourly == null || weatherResponse.currently == null) {
                                mainScreen.setVisibility(View.GONE);
                                loadingScreen.setVisibility(View.GONE);
                                errorLayout.setVisibility(View.VISIBLE);
                                AppController.lastWeatherResponse = null;


                            } else {
                                // Conversion runs in the background task. The switch to the main
                                // view happens in its onPostExecute.
                                new WeatherLoadTask().execute(weatherResponse);
                            }
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Each subscription shows the loading view first and hides the other two.
                        mainScreen.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.GONE);
                        loadingScreen.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        mainScreen.setVisibility(View.GONE);
                        loadingScreen.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.VISIBLE);
                        // Network or parse failures end in the same error state as an incomplete
                        // reply, and tryAgain can start over from there.
                        AppController.lastWeatherResponse = null;
                        Log.e("Splash_activity", "SAM: " + e.getStackTrace());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public final void openPlaceSearch() {

        // Set the fields to specify which types of place data to
// return after the user has made a selection.
        List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG);

// Start the autocomplete intent.
        Intent intent = new Autocomplete.IntentBuilder(
                AutocompleteActivityMode.OVERLAY, fields)
                .build(this);
        // The chosen place comes back in onActivityResult under request code 11001.
        startActivityForResult(intent, 11001);
    }




    public final void requestLocation() {
        // Any option other than 1 skips the device location and goes straight to the place search.
        if (option == 1) {
            locationFetcher = new LocationController(this, new LocationController.Listener() {
                @Override
                public void onLocationFailed(LocationController.FailureReason error) {
                    Log.e("ABCDE", "onFailed:  "+error.name() );
                    int index = MainActivity.defaultIndex;
                    // No dialog is built once the activity is finishing, since it would have no
                    // live window to attach to.
                    if (!isFinishing()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder
                                (new ContextThemeWrapper(MainActivity.this, R.style.AlertDialog));

                        builder.setTitle(getString(R.string.string1));
                        builder.setMessage("AuraWeather can't get current location to get Weather Updates\n Please make sure your phone location service is turned on! \n \n");
                        MainActivityPositiveListener positive = new MainActivityPositiveListener(MainActivity.this);
                        builder.setPositiveButton("Manually Search Location", positive);
                        // The dialog is not cancelable, so the user must choose either the search
                        // button or the location-access button.
                        builder.setCancelable(false);
                        MainActivityNegativeListener listener = new MainActivityNegativeListener(MainActivity.this);
                        builder.setNegativeButton("Allow Location Access", listener);
                        Dialog dialog = builder.create();
                        dialog.show();

                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(MainActivity.this.getResources().getColor(R.color.mdialogColor)));

                    }
                }

                @Override
                public void onLocationsReceived(ArrayList<Location> locationArrayList) {
                    // An empty list returns without fetching anything or changing the views.
                    if (!locationArrayList.isEmpty()) {

                        // Only the first location is used. It goes into the fields for tryAgain
                        // and into preferences under "lat" and "lon" as floats, which keep only
                        // about seven significant digits.
                        MainActivity.this.latitude = locationArrayList.get(0).getLatitude();
                        MainActivity.this.longitude = locationArrayList.get(0).getLongitude();
                        AppController.preferencesEditor.putFloat("lat", (float) latitude);
                        AppController.preferencesEditor.apply();

                        AppController.preferencesEditor.putFloat("lon", (float) longitude);
                        AppController.preferencesEditor.apply();
                    } else {
                        return;
                    }

                    Log.e("Splash_activity", "fetchLocation: 503 ");
                    double lat = MainActivity.this.latitude;
                    double longi = MainActivity.this.longitude;
                    Geocoder geocoder = new Geocoder(MainActivity.this, Locale.getDefault());
                    // The label is the feature, then ", locality", then " ,country", each part
                    // only when present. Feature Park, locality Town and country Land give "Park,
                    // Town ,Land". A missing feature gives ", Town ,Land". With all three missing,
                    // the label stays empty and the text is not changed.
                    String countryName = "", featureName = "", locality = "";
                    try {

                        // Only one address is requested. An IOException from the geocoder is
                        // logged, and the weather fetch still goes ahead with the bare
                        // coordinates.
                        List<Address> addresses = geocoder.getFromLocation(lat, longi, 1);
                        if (addresses.size() > 0) {
                            countryName = addresses.get(0).getCountryName();
                            featureName = addresses.get(0).getFeatureName();
                            locality = addresses.get(0).getLocality();
                            if (featureName == null || featureName.equals("")) {
                                featureName = "";
                            }
                            if (locality != null && !locality.equals("")) {

                                featureName = featureName + ", " + locality;
                            }
                            if (countryName != null && !countryName.equals("")) {

                                featureName = featureName + " ," + countryName;
                            }
                            if (!isFinishing() && !featureName.equals("")) {
                                locationText.setText(featureName);
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        Log.e("Splash_activity", "fetchLocationName: Address " + e.getMessage());
                    }
                    Log.e("Splash_activity", "fetchLocation: 506 ");
                    Log.e("Splash_activity", "fetchLocation: 510 ");
                    // The forecast is fetched whether or not a place label was found.
                    fetchWeather(MainActivity.this.latitude, MainActivity.this.longitude);
                    Log.e("Splash_activity", "fetchLocation: 512 ");
                }
            }, true, 1000L);
        } else {
            openPlaceSearch();

        }

    }

    /**
     * Runs when this activity, acting as the UpdateChecker.OnUpdateNeededListener, is told an
     * update is needed. It shows a prompt with an UPDATE NOW action.
     */
    @Override
    public final void onUpdateNeeded() {


        final uc.b_2 snackbarBuilder = new uc.b_2();
        snackbarBuilder.b(this);

        snackbarBuilder.f = "UPDATE NOW";
        snackbarBuilder.h = new RateNeutralClickListener(this);
        snackbarBuilder.i = getResources().getColor(R.color.bg_golen);
        snackbarBuilder.g = 1;
        snackbarBuilder.d = "Update AuraWeather to latest VERSION!";
        snackbarBuilder.f = "UPDATE NOW";
        snackbarBuilder.h = new RateOkClickListener(this);
        snackbarBuilder.c = 5000;
        snackbarBuilder.a().show();


    }

    /**
     * doInBackground converts a checked Dark Sky MainObject into a OneCallApiResponse.
     * onPostExecute then builds the tab pager on the main thread. Each successful fetch makes a
     * new task, and so a new adapter.
     */
    public final class WeatherLoadTask extends AsyncTask<MainObject, Void, Void> {


        @Override
        public final Void doInBackground(MainObject... weatherResponses) {
            // The tabs read the forecast in the One Call form, so the Dark Sky one is turned into
            // it.
            MainObject darkSky = weatherResponses[0];
            OneCallApiResponse response = new OneCallApiResponse();
            response.setLat(darkSky.latitude);
            response.setLon(darkSky.longitude);
            response.setTimezone(darkSky.timezone);
            // The offset is in hours here and in seconds in the result: 5.5 gives 19800, and -3.5
            // gives -12600.
            response.setTimezoneOffset((int) Math.round(darkSky.offset * 3600));
            Current current = new Current();
            Currently now = darkSky.currently;
            current.setDt(now.time);
            current.setTemp(now.temperature);
            current.setFeelsLike(now.apparentTemperature);
            current.setPressure((int) Math.round(now.pressure));
            // Fractions become percentages through Math.round: humidity 0.63 gives 63, and
            // cloudCover 0.875 gives 88 because 87.5 rounds up. Pressure 1013.4 becomes 1013.
            current.setHumidity((int) Math.round(now.humidity * 100));
            current.setDewPoint(now.dewPoint);
            current.setUvi((double) now.uvIndex);
            current.setClouds((int) Math.round(now.cloudCover * 100));
            // Visibility is multiplied by 1609 and rounded: 10 gives 16090, and 0.5 gives 805.
            current.setVisibility((int) Math.round(now.visibility * 1609));
            current.setWindSpeed(now.windSpeed);
            current.setWindDeg(now.windBearing);
            current.setWindGust(now.windGust);
            current.setWeather(weather(now.icon, now.summary));
            response.setCurrent(current);
            ArrayList<Hourly> hours = new ArrayList<>();
            // darkSky.hourly is non-null here because fetchWeather's onNext starts this task only
            // when hourly and currently are both present.
            for (Datum2 hour : darkSky.hourly.data) {
                Hourly hourly = new Hourly();
                hourly.setDt(hour.time);
                hourly.setTemp(hour.temperature);
                hourly.setFeelsLike(hour.apparentTemperature);
                hourly.setPressure((int) Math.round(hour.pressure));
                hourly.setHumidity((int) Math.round(hour.humidity * 100));
                hourly.setDewPoint(hour.dewPoint);
                hourly.setUvi((double) hour.uvIndex);
                hourly.setClouds((int) Math.round(hour.cloudCover * 100));
                hourly.setVisibility((int) Math.round(hour.visibility * 1609));
                hourly.setWindSpeed(hour.windSpeed);
                hourly.setWindDeg(hour.windBearing);
                hourly.setWindGust(hour.windGust);
                // Only the hourly and daily entries get a precipitation probability. Current gets
                // none.
                hourly.setPop(hour.precipProbability);
                hourly.setWeather(weather(hour.icon, hour.summary));
                hours.add(hourly);
            }
            response.setHourly(hours);
            ArrayList<Daily> days = new ArrayList<>();
            // daily has no earlier check, so a null daily block is replaced by an empty list and
            // gives an empty days list.
            for (Datum3 day : darkSky.daily == null ? new ArrayList<Datum3>() : darkSky.daily.data) {
                Daily daily = new Daily();
                daily.setDt(day.time);
                daily.setSunrise(day.sunriseTime);
                daily.setSunset(day.sunsetTime);
                daily.setMoonPhase(day.moonPhase);
                daily.setTemp(new Temp(day.temperatureHigh, day.temperatureMin, day.temperatureMax,
                        day.temperatureLow, day.temperatureHigh, day.temperatureLow));
                daily.setFeelsLike(new FeelsLike(day.apparentTemperatureHigh, day.apparentTemperatureLow,
                        day.apparentTemperatureHigh, day.apparentTemperatureLow));
                daily.setPressure((int) Math.round(day.pressure));
                daily.setHumidity((int) Math.round(day.humidity * 100));
                daily.setDewPoint(day.dewPoint);
                daily.setWindSpeed(day.windSpeed);
                daily.setWindDeg(day.windBearing);
                daily.setWindGust(day.windGust);
                daily.setWeather(weather(day.icon, day.summary));
                daily.setClouds((int) Math.round(day.cloudCover * 100));
                daily.setPop(day.precipProbability);
                daily.setUvi((double) day.uvIndex);
                days.add(daily);
            }
            response.setDaily(days);
            // The result is published through the static AppController.lastWeatherResponse rather
            // than returned. It is written on the background thread before onPostExecute runs on
            // the main thread, and onPostExecute itself receives null.
            AppController.lastWeatherResponse = response;
            return null;
        }

        /**
         * The One Call weather entry of a Dark Sky icon name.
         */
        private ArrayList<Weather> weather(String icon, String summary) {
            int id;
            String code;
            // A null icon becomes the empty string first, since a switch on a null String throws
            // NullPointerException. It then takes the default pair 804 and "04d", like any
            // unlisted name such as "wind" or "cloudy".
            switch (icon == null ? "" : icon) {
                case "clear-day": id = 800; code = "01d"; break;
                case "clear-night": id = 800; code = "01n"; break;
                case "partly-cloudy-day": id = 802; code = "03d"; break;
                case "partly-cloudy-night": id = 802; code = "03n"; break;
                case "rain": id = 500; code = "10d"; break;
                case "snow": id = 600; code = "13d"; break;
                case "sleet": id = 611; code = "13d"; break;
                case "fog": id = 741; code = "50d"; break;
                default: id = 804; code = "04d"; break;
            }
            ArrayList<Weather> weather = new ArrayList<>();
            // The entry keeps the original icon name (possibly null) and the summary next to the
            // chosen id and code, so "rain" yields id 500 with code "10d". Only the clear and
            // partly-cloudy names have codes ending in n.
            weather.add(new Weather(id, icon, summary, code));
            return weather;
        }

        @Override
        public final void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Runs on the main thread after the conversion, so the view switch and tab setup come
            // after AppController.lastWeatherResponse has been filled.
            mainScreen.setVisibility(View.VISIBLE);
            loadingScreen.setVisibility(View.GONE);
            errorLayout.setVisibility(View.GONE);
            mainScreen.setVisibility(View.VISIBLE);
            loadingScreen.setVisibility(View.GONE);


            Glide.with(getApplicationContext())
                    .load(R.drawable.sample2).into(MainActivity.this.backgroundImage);


            FragmentManager fragmentManager = MainActivity.this.getSupportFragmentManager();


            FragmentPagerItems.Creator sTabItemsCreator = FragmentPagerItems.with(MainActivity.this);
            // The five tabs appear in the order they are added here.
            sTabItemsCreator.add("Overview", PrecipitationFragment.class);
            sTabItemsCreator.add(" Hourly ", HourlyForecastFragment.class);
            sTabItemsCreator.add("Weekly", DailyForecastFragment.class);
            sTabItemsCreator.add("Rain", PrecipitationNewFragment.class);
            sTabItemsCreator.add("Sun", SunMoonFragment.class);


            // A fresh adapter replaces any previous one on each successful load, and setViewPager
            // ties the tab strip to the pager.
            MainActivity.this.pagerAdapter
                    = new FragmentPagerItemAdapter(fragmentManager, sTabItemsCreator.create());
            viewPager = (ViewPager) findViewById(R.id.viewpager);
            viewPager.setAdapter(MainActivity.this.pagerAdapter);
            viewPager.setOnPageChangeListener(new RateDialogPageListener(MainActivity.this));
            tabLayout = (SmartTabLayout) findViewById(R.id.viewpagertab);
            tabLayout.setViewPager(viewPager);


            // The update check starts only after a forecast has been shown, and again after each
            // later successful load. Remote config is fetched and activated, then
            // UpdateConfigListener receives both the checker and the config instance.
            UpdateChecker ratingPresenter = new UpdateChecker(MainActivity.this, MainActivity.this);
            FirebaseRemoteConfig ratingedit = FirebaseRemoteConfig.getInstance();
            ratingedit.fetchAndActivate().addOnCompleteListener(new UpdateConfigListener(ratingPresenter, ratingedit));
        }
    }
}
