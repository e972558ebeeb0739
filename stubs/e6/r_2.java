package e6;

import com.google.android.gms.internal.ads.tr;

/**
 * Stand-in for an internal of Google Mobile Ads: its shared state, of which the code names the
 * flag reader c. With no server, each flag keeps its default.
 */
public final class r_2 {
    public static final r_2 d = new r_2();

    public final FlagReader c = new FlagReader();

    public static final class FlagReader {
        public Object a(tr flag) {
            return flag.defaultValue;
        }
    }
}
