/*
 * Keeps one analytics instance in a static field; initialize must run before any screen reads
 * firebaseAnalytics, or the field is still null.
 */
package analytics;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Holds the analytics instance that the screens log their screen views to.
 */
public final class FirebaseLoggingUtil {
    public static FirebaseAnalytics firebaseAnalytics;

    public static void initialize(Context context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }
}
