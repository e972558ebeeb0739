/*
 * Stateless static conversions; the date formatters use the default locale and time zone.
 */
package units;

import com.evtalix.weather.AppController;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Unit and time helpers of the forecast lists, which get temperatures in Fahrenheit and times in
 * seconds.
 */
public final class WeatherUnits {
    /**
     * Clockwise from north, 45 degrees apart.
     */
    private static final String[] DIRECTIONS = {"N", "NE", "E", "SE", "S", "SW", "W", "NW"};

    public static double toCelsius(double fahrenheit) {
        // For example, 212 gives (212 - 32) * 5 / 9 = 100.
        return (fahrenheit - 32) * 5 / 9;
    }

    /**
     * The clock time of a time in seconds, in the time format the user chose.
     */
    public static String formatTime(Integer seconds) {
        String pattern = AppController.is12HourFormat() ? "HH:mm" : "h:mm a";
        // 1000L keeps the product a long, because seconds times 1000 overflows an int beyond about
        // 2.1 million seconds; a null argument throws on unboxing.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(seconds * 1000L));
    }

    /**
     * The short weekday of a time in seconds, e.g. "Mon".
     */
    public static String formatDay(Integer seconds) {
        return new SimpleDateFormat("EEE", Locale.getDefault()).format(new Date(seconds * 1000L));
    }

    /**
     * The compass point a wind from the given degrees comes from, e.g. 200 gives "S".
     */
    public static String windDirection(Integer degrees) {
        // For example, 350 gives 7.78, which rounds to 8, and % 8 wraps that to N.
        return DIRECTIONS[Math.round(degrees / 45f) % 8];
    }
}
