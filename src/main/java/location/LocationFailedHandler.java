package location;

import android.app.Activity;

import java.lang.ref.WeakReference;

import me.k;
import me.l_2;

/**
 * Forwards a FailureReason to the listener. The reason is dropped once the activity is released or
 * when no listener is set.
 */
public final class LocationFailedHandler extends l_2 implements le.l_2 {
    public final LocationController controller;

    public LocationFailedHandler(LocationController locationController) {
        super(1);
        this.controller = locationController;
    }

    @Override
    public final Object f(Object obj) {
        // The cast throws if the argument is not a FailureReason.
        LocationController.FailureReason failureReason = (LocationController.FailureReason) obj;
        k.g(failureReason, "locationFailedEnum");
        LocationController locationController = this.controller;
        WeakReference<Activity> weakReference = locationController.activityRef;
        if (weakReference.get() == null) {
            return ce.k.a;
        }
        LocationController.Listener listener = locationController.listener;
        if (listener != null) {
            listener.onLocationFailed(failureReason);
        }
        return ce.k.a;
    }
}
