package location;

import android.app.Activity;

import ce.k;

import java.lang.ref.WeakReference;

import me.l_2;

/**
 * Reports that the Play services API is unavailable. It reports only while the activity is
 * reachable. Without a listener the failure is dropped.
 */
public final class PlayServicesUnavailableAction extends l_2 implements le.a {
    public final LocationController controller;

    public PlayServicesUnavailableAction(LocationController locationController) {
        super(0);
        this.controller = locationController;
    }

    @Override
    public final Object a() {
        LocationController locationController = this.controller;
        WeakReference<Activity> weakReference = locationController.activityRef;
        if (weakReference.get() == null) {
            return k.a;
        }
        LocationController.Listener listener = locationController.listener;
        LocationController.FailureReason failureReason = LocationController.FailureReason.GOOGLE_PLAY_API_NOT_AVAILABLE;
        if (listener != null) {
            listener.onLocationFailed(failureReason);
        }
        return k.a;
    }
}
