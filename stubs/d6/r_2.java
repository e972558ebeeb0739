package d6;

import android.os.Looper;

/**
 * Stand-in for an internal of Google Mobile Ads: its shared services, of which the code names the
 * source of the looper r that ads service clients run on.
 */
public final class r_2 {
    public static final r_2 A = new r_2();

    public final LooperSource r = new LooperSource();

    public static final class LooperSource {
        public Looper a() {
            return Looper.getMainLooper();
        }
    }
}
