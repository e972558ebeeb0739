package location;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * If the last-known-location request fails, this falls back to live updates, as long as the
 * activity is still reachable.
 */
public final class LocationFailureListener implements z7.f_2 {
    public final LocationController controller;

    public LocationFailureListener(LocationController locationController) {
        this.controller = locationController;
    }

    @Override
    public final void c(Exception exc) {
        final LocationController locationController = this.controller;
        WeakReference<Activity> weakReference = locationController.activityRef;
        if (weakReference.get() == null) {
            return;
        }
        LocationController.requestLocationUpdates(locationController);
    }
}
