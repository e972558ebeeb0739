/*
 * Failure callback for a location task. When the task fails and the controller's activity is still
 * alive, it falls back to LocationController.requestLocationUpdates; the exception itself is never
 * looked at.
 */
package location;

import android.app.Activity;

import com.google.android.gms.tasks.OnFailureListener;

import java.lang.ref.WeakReference;

public final class LocationFailureListener implements OnFailureListener {
    public final LocationController controller;

    public LocationFailureListener(LocationController locationController) {
        this.controller = locationController;
    }

    @Override
    public final void onFailure(Exception exc) {
        final LocationController locationController = this.controller;
        WeakReference<Activity> weakReference = locationController.activityRef;
        if (weakReference.get() == null) {
            return;
        }
        LocationController.requestLocationUpdates(locationController);
    }
}
