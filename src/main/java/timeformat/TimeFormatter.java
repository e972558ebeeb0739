/*
 * Uses the default locale's month names and the default time zone; a fresh formatter per call
 * shares no state between threads.
 */
package timeformat;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimeFormatter {
    /**
     * Formats a time in milliseconds as day, month and clock time, e.g. "15 Dec, 16:05".
     */
    public static String format(long millis) {
        return new SimpleDateFormat("dd MMM, HH:mm", Locale.getDefault()).format(new Date(millis));
    }
}
