/*
 * Handles each new weather result for the main weather activity. A non-null OneCallApiResponse
 * replaces loading or error with content, refills the hourly and daily lists, picks a wallpaper
 * and city theme from the current condition and the local hour, binds the data, caches it as JSON
 * with the update time, and looks up a city name for the coordinates. A null result shows a toast
 * when activity.hasCachedData is set, or the error view otherwise. All of this, including the
 * blocking geocoder lookup, runs in onChanged on the thread that delivers the value.
 */
package chartlabels;

import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonIOException;
import com.evtalix.weather.AppController;
import com.evtalix.weather.R;
import com.evtalix.weather.SimpleWeather.Activity.WeatherRebornActivity;
import com.evtalix.weather.utils.openweather.Models.Response.Daily;
import com.evtalix.weather.utils.openweather.Models.Response.Hourly;
import com.evtalix.weather.utils.openweather.Models.Response.OneCallApiResponse;
import com.evtalix.weather.utils.openweather.Models.Response.Weather;
import com.evtalix.weather.utils.openweather.Utilities.IconUtil;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import prefs.SharedPref;
import timeformat.TimeFormatter;

public final class WeatherDataObserver implements Observer {
    public final WeatherRebornActivity activity;

    public WeatherDataObserver(WeatherRebornActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object weatherData) {
        // The raw Observer delivers an Object, so any other type fails the cast with
        // ClassCastException, while null passes the cast and takes the failure branch.
        OneCallApiResponse classResponse = (OneCallApiResponse) weatherData;
        if (classResponse != null) {
            // Loading and error are hidden before content is shown; these are the same three views
            // the null branch toggles.
            activity.loadingView.setVisibility(View.GONE);
            activity.errorView.setVisibility(View.GONE);
            activity.contentView.setVisibility(View.VISIBLE);
            // The response is kept in both the shared AppController field and the activity; the
            // theme and cache steps below read the activity's copy.
            AppController.lastWeatherResponse = classResponse;
            activity.weatherResponse = classResponse;
            // The lists are cleared and refilled in place, so adapters holding these same list
            // objects show the new items once notified.
            activity.hourlyList.clear();
            activity.dailyList.clear();
            for (Hourly hourly : classResponse.getHourly()) {
                activity.hourlyList.add(hourly);
            }
            for (Daily daily : classResponse.getDaily()) {
                activity.dailyList.add(daily);
            }
            activity.hourlyAdapter.notifyDataSetChanged();
            activity.dailyAdapter.notifyDataSetChanged();

            Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            // Only the first Weather entry of the current conditions decides the theme; an empty
            // list throws IndexOutOfBoundsException here.
            int currentWeatherCode = ((Weather) activity.weatherResponse.getCurrent().getWeather().get(0)).getId();
            TimeZone timezone = TimeZone.getDefault();
            Calendar calendarForDayNight = Calendar.getInstance(timezone);
            int currentHour = calendarForDayNight.get(Calendar.HOUR_OF_DAY);
            boolean isDayTime;
            // Day runs from 06:00 up to but not including 18:00 in the device's default time zone,
            // not the location's; e.g. hour 17 counts as day, hour 18 as night.
            if (currentHour >= 6 && currentHour < 18) {
                isDayTime = true;
            } else {
                isDayTime = false;
            }
            ImageView imgbg = activity.findViewById(R.id.img_main_weather);
            // The condition code is mapped to a wallpaper name; a name outside the six cases below
            // matches nothing, and the background and theme stay as they were.
            String iconNameForWallpaper = IconUtil.Companion.getIconNameForWallpaper(currentWeatherCode);
            if (isDayTime) {
                // By day, cloudy and clear share a background and the light theme, thunderstorm,
                // rain and snow use the dark theme, and day-rain has its own image with the light
                // theme.
                switch (iconNameForWallpaper) {
                    case "thunderstorm":
                        Log.e("WeatherRebornActivity", "setBackgroundTheme: daytime true : Thunderstorm");
                        activity.setBackgroundImage(imgbg, R.drawable.sheikh_bg_1);
                        activity.setCityTheme(R.drawable.dark_bg_city_top_reverse,
                                R.drawable.dark_bg_city_top,
                                R.drawable.sheikh_bg_gradient_dark);
                        break;
                    case "cloudy":
                        Log.e("WeatherRebornActivity", "setBackgroundTheme: daytime true : cloudy");
                        activity.setBackgroundImage(imgbg, R.drawable.sheikh_bg_3);
                        activity.setCityTheme(R.drawable.light_bg_city_reverse,
                                R.drawable.light_bg_city,
                                R.drawable.sheikh_bg_gradient);
                        break;
                    case "rain":
                        Log.e("WeatherRebornActivity", "setBackgroundTheme: daytime true : rain");
                        activity.setBackgroundImage(imgbg, R.drawable.sheikh_bg_2);
                        activity.setCityTheme(R.drawable.dark_bg_city_top_reverse,
                                R.drawable.dark_bg_city_top,
                                R.drawable.sheikh_bg_gradient_dark);
                        break;
                    case "snow":
                        Log.e("WeatherRebornActivity", "setBackgroundTheme: daytime true : snow");
                        activity.setBackgroundImage(imgbg, R.drawable.sheikh_bg_4);
                        activity.setCityTheme(R.drawable.dark_bg_city_top_reverse,
                                R.drawable.dark_bg_city_top,
                                R.drawable.sheikh_bg_gradient_dark);
                        break;
                    case "clear":
                        Log.e("WeatherRebornActivity", "setBackgroundTheme: daytime true : clear");
                        activity.setBackgroundImage(imgbg, R.drawable.sheikh_bg_3);
                        activity.setCityTheme(R.drawable.light_bg_city_reverse,
                                R.drawable.light_bg_city,
                                R.drawable.sheikh_bg_gradient);
                        break;
                    case "day-rain":
                        Log.e("WeatherRebornActivity", "setBackgroundTheme: daytime true : day-rain");
                        activity.setBackgroundImage(imgbg, R.drawable.sheikh_day_rain);
                        activity.setCityTheme(R.drawable.light_bg_city_reverse,
                                R.drawable.light_bg_city,
                                R.drawable.sheikh_bg_gradient);
                        break;
                }
            } else {
                // At night every case uses the dark theme; cloudy and clear switch to the
                // night-stars image, and the others keep their daytime images.
                switch (iconNameForWallpaper) {
                    case "thunderstorm":
                        Log.e("WeatherRebornActivity", "setBackgroundTheme: daytime false : thunderstorm");
                        activity.setBackgroundImage(imgbg, R.drawable.sheikh_bg_1);
                        activity.setCityTheme(R.drawable.dark_bg_city_top_reverse,
                                R.drawable.dark_bg_city_top,
                                R.drawable.sheikh_bg_gradient_dark);
                        break;
                    case "cloudy":
                        Log.e("WeatherRebornActivity", "setBackgroundTheme: daytime false : cloudy");
                        activity.setBackgroundImage(imgbg, R.drawable.sheikh_bg_night_stars);
                        activity.setCityTheme(R.drawable.dark_bg_city_top_reverse,
                                R.drawable.dark_bg_city_top,
                                R.drawable.sheikh_bg_gradient_dark);
                        break;
                    case "rain":
                        Log.e("WeatherRebornActivity", "setBackgroundTheme: daytime false : rain");
                        activity.setBackgroundImage(imgbg, R.drawable.sheikh_bg_2);
                        activity.setCityTheme(R.drawable.dark_bg_city_top_reverse,
                                R.drawable.dark_bg_city_top,
                                R.drawable.sheikh_bg_gradient_dark);
                        break;
                    case "snow":
                        Log.e("WeatherRebornActivity", "setBackgroundTheme: daytime false : snow");
                        activity.setBackgroundImage(imgbg, R.drawable.sheikh_bg_4);
                        activity.setCityTheme(R.drawable.dark_bg_city_top_reverse,
                                R.drawable.dark_bg_city_top,
                                R.drawable.sheikh_bg_gradient_dark);
                        break;
                    case "clear":
                        Log.e("WeatherRebornActivity", "setBackgroundTheme: daytime false : clear");
                        activity.setBackgroundImage(imgbg, R.drawable.sheikh_bg_night_stars);
                        activity.setCityTheme(R.drawable.dark_bg_city_top_reverse,
                                R.drawable.dark_bg_city_top,
                                R.drawable.sheikh_bg_gradient_dark);
                        break;
                    case "day-rain":
                        Log.e("WeatherRebornActivity", "setBackgroundTheme: daytime false : day-rain");
                        activity.setBackgroundImage(imgbg, R.drawable.sheikh_day_rain);
                        activity.setCityTheme(R.drawable.dark_bg_city_top_reverse,
                                R.drawable.dark_bg_city_top,
                                R.drawable.sheikh_bg_gradient_dark);
                        break;
                }
            }
            // bindWeather receives the same response only after the lists and background have been
            // updated.
            activity.bindWeather(classResponse);

            //save to cache
            Gson gson = new GsonBuilder().create();
            OneCallApiResponse cachedResponse = activity.weatherResponse;
            StringWriter stringWriter = new StringWriter();
            try {
                // Serializing by the declared class writes into a StringWriter; an IOException is
                // wrapped in Gson's unchecked JsonIOException, so it propagates out of onChanged.
                gson.toJson(cachedResponse, OneCallApiResponse.class, gson.newJsonWriter(stringWriter));
            } catch (IOException e) {
                throw new JsonIOException(e);
            }
            String serializedClass = stringWriter.toString();
            // The JSON goes under "recent" and the current time in milliseconds under
            // "lastupdate", each through its own editor and asynchronous apply.
            SharedPreferences.Editor editor = SharedPref.sharedInstance().edit();
            editor.putString("recent", serializedClass);
            editor.apply();
            long millis = Calendar.getInstance().getTimeInMillis();
            editor = SharedPref.sharedInstance().edit();
            editor.putLong("lastupdate", millis);
            editor.apply();
            // The label takes a fresh current time, a moment after the stored value, formatted by
            // TimeFormatter.
            activity.lastUpdatedText.setText("Last Updated " + TimeFormatter.format(Calendar.getInstance().getTimeInMillis()));
            double latitude = classResponse.getLat();
            double longitude = classResponse.getLon();

            Geocoder geocoder;
            List<Address> addresses;
            int maxResults = 1;
            // The geocoder uses the device locale, so place names come back in the user's
            // language.
            geocoder = new Geocoder(activity, Locale.getDefault());

            try {
                // Only one address is requested; getFromLocation blocks while it looks the
                // coordinates up.
                addresses = geocoder.getFromLocation(latitude, longitude, maxResults);
                if (addresses != null && addresses.size() > 0) {
                    String country = addresses.get(0).getCountryName();
                    addresses.get(0).getFeatureName(); // This is the name of the location, if exists. For example, in case of hotels, airports, points of interest.
                    String city;
                    city = addresses.get(0).getLocality();
                    if (city == null || city.equals("")) {
                        city = "";

                    }
                    // With city "Paris" and country "France" the label becomes "Paris ,France";
                    // with no locality it becomes " ,France", which is not empty and is still
                    // shown.
                    if (country != null && !country.equals("")) {
                        city = city + " ," + country;
                    }
                    // city is never null here
                    if (!activity.isFinishing() && !city.equals("")) {
                        activity.cityNameText.setText(city);
                        SharedPreferences.Editor editorCity = SharedPref.sharedInstance().edit();
                        editorCity.putString("cityname", city);
                        editorCity.apply();
                    }
                }
            } catch (IOException ioException) {
                // A failed lookup leaves the city label and the saved name unchanged, and the
                // weather already shown stays in place.
                ioException.printStackTrace();
                // Catch network or other I/O problems.
                Log.e("WeatherRebornActivity", "fetchLocationName: Address " + ioException.getMessage());
            }

        } else {
            // When activity.hasCachedData is set, the views are left as they are and only a short
            // toast appears; otherwise the loading view gives way to the error view.
            if (activity.hasCachedData) {
                Toast.makeText(activity, "Unable to fetch latest weather from information!", Toast.LENGTH_SHORT).show();

            } else {
                activity.loadingView.setVisibility(View.GONE);
                activity.errorView.setVisibility(View.VISIBLE);
                activity.contentView.setVisibility(View.GONE);

            }
        }
    }
}
