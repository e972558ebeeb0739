package com.evtalix.weather.SimpleWeather.Activity;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * The purpose of this class is to take a float value and convert it to a string containing the hour and meridian.
 * Doing this helps prevent double/float labels to be shown instead of letting us display a human friendly label.
 */
final public class AmPmAxisFormatter extends ValueFormatter {

    @Override
    public final String getFormattedValue(float value) {
        // The hours after midnight come as 24 and on.
        value = value % 24;
        // whole hours are matched without the ".0" that float concatenation adds
        String hour = value == (int) value ? "" + (int) value : "" + value;
        // Only whole hours 0 to 23 get AM/PM labels. 0 maps to 12AM and 12 maps to 12PM.
        switch (hour) {
            case "0":
                return "12AM";
            case "1":
                return "1AM";
            case "2":
                return "2AM";
            case "3":
                return "3AM";
            case "4":
                return "4AM";
            case "5":
                return "5AM";
            case "6":
                return "6AM";
            case "7":
                return "7AM";
            case "8":
                return "8AM";
            case "9":
                return "9AM";
            case "10":
                return "10AM";
            case "11":
                return "11AM";
            case "12":
                return "12PM";
            case "13":
                return "1PM";
            case "14":
                return "2PM";
            case "15":
                return "3PM";
            case "16":
                return "4PM";
            case "17":
                return "5PM";
            case "18":
                return "6PM";
            case "19":
                return "7PM";
            case "20":
                return "8PM";
            case "21":
                return "9PM";
            case "22":
                return "10PM";
            case "23":
                return "11PM";
            default:
                // Fractional or out-of-range values fall through, for example 9.5f gives "9.5:00",
                // 24f gives "24.0:00" and -1f gives "-1.0:00".
                return value + ":00";
        }
    }
}
