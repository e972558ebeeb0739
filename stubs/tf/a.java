package tf;

import java.util.Calendar;
import java.util.Date;

/**
 * Stand-in for the unidentified date-picker library that the app's compiled code names tf.a: a
 * picked day, built by its builder from a calendar and the picker's mode.
 */
public final class a {
    public final Date a_4;

    private a(Date day) {
        a_4 = day;
    }

    /** The builder of a picked day: A the selection type, B the picker's mode. */
    public static final class a_2 {
        public int A, B;
        private Calendar day;

        public void c(Calendar day) {
            this.day = day;
        }

        public a a() {
            return new a(day.getTime());
        }
    }

    /** A month picker: z its mode. */
    public static final class b_2 {
        public int z;
    }
}
