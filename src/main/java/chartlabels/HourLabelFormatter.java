/*
 * Turns chart axis values into 12-hour clock labels. The float is cut down to a whole hour and
 * matched against 0 through 23; anything outside that range falls through to a label built by
 * LabelText with a ":00" suffix.
 */
package chartlabels;

import com.github.mikephil.charting.formatter.ValueFormatter;

import view.metrics.LabelText;

public final class HourLabelFormatter extends ValueFormatter {
    @Override
    public final String getFormattedValue(float value) {
        int hour = (int) value;
        // The int is turned into its decimal string so it can match the string cases. For example,
        // 13.7 truncates to 13 and gives "1PM", and -0.5 truncates to 0 and gives "12AM".
        switch (hour+"") {
            case "0": return "12AM";
            case "1": return "1AM";
            case "2": return "2AM";
            case "3": return "3AM";
            case "4": return "4AM";
            case "5": return "5AM";
            case "6": return "6AM";
            case "7": return "7AM";
            case "8": return "8AM";
            case "9": return "9AM";
            case "10": return "10AM";
            case "11": return "11AM";
            case "12": return "12PM";
            case "13": return "1PM";
            case "14": return "2PM";
            case "15": return "3PM";
            case "16": return "4PM";
            case "17": return "5PM";
            case "18": return "6PM";
            case "19": return "7PM";
            case "20": return "8PM";
            case "21": return "9PM";
            case "22": return "10PM";
            case "23": return "11PM";
        }
        // Reached for hours below 0 or above 23, such as 24 or -1; the original float, not the
        // truncated hour, is passed on.
        return LabelText.withSuffix(value, new StringBuilder(), ":00");
    }
}
