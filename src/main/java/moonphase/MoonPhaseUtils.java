/*
 * Sorts moon phase items by their order field, turns epoch milliseconds into a day of month or a
 * weekday-and-date label, and computes the start time of a month through the tf.a builder. The two
 * nested classes are immutable holders with final fields. Every method is static, so nothing is
 * shared between calls.
 */
package moonphase;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public final class MoonPhaseUtils {

    public final class MoonPhaseItem {
        public final String title;
        public final String subtitle;
        public final int order;

        public MoonPhaseItem(String title, String subtitle, int order) {
        this.title = title;
        this.subtitle = subtitle;
        this.order = order;
        }
    }

    public final class LabeledPair {
    public final String key;
    public final String value;

    public LabeledPair(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    public static void sortPhases(ArrayList<MoonPhaseItem> list) {
        int i = 0;
        while (i < list.size()) {
            int next = i + 1;
            if (next >= list.size()) next = list.size();

            // For each i, every position j up to size minus two is swapped with i when item i has
            // the smaller order: orders [3, 1, 2] become [1, 3, 2] at i = 1 and [1, 2, 3] at i =
            // 2.
            for (int j = 0; j < list.size() - 1; j++) {
                if (list.get(i).order < list.get(j).order) {
                    MoonPhaseItem temp = list.get(j);
                    list.set(j, list.get(i));
                    list.set(i, temp);
                }
            }
            i = next;
        }

        Log.e("MoonPhaseCustom", "arrangeArray: ");
    }

    public static int dayOfMonth(long timeMillis) {
        // Formats the day as two digits in the default time zone and parses it back, so the fifth
        // gives "05" and then 5.
        return Integer.valueOf(new SimpleDateFormat("dd").format(new Date(timeMillis)));
    }

    public static String formatWeekdayDate(long timeMillis) {
        return new SimpleDateFormat("EEE, MMMM dd").format(new Date(timeMillis));
    }

    public static long monthStartMillis(int year, int month, tf.a.b_2 monthPicker) {
        Calendar calendar = Calendar.getInstance();
        // Clearing first zeroes the time of day, so the calendar holds midnight at the start of
        // day 1 of the zero-based month in the default time zone.
        calendar.clear();
        calendar.set(year, month, 1);
        tf.a.a_2 builder = new tf.a.a_2();
        builder.B = monthPicker.z;
        builder.A = 4;
        builder.c(calendar);
        tf.a result = builder.a();
        result.getClass();
        return new Date(result.a_4.getTime()).getTime();
    }
}
