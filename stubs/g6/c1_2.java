package g6;

import android.util.Log;

/**
 * Stand-in for an internal of Google Mobile Ads: its debug log.
 */
public final class c1_2 {
    public static void k(String message) {
        Log.d("Ads", message);
    }
}
