package location;

import android.app.Activity;
import android.location.Location;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Handles the last-known-location result. It does nothing once the activity has been released.
 */
public final class LocationResultListener<TResult> implements z7.g_2 {
    public final LocationController controller;

    public LocationResultListener(LocationController locationController) {
        this.controller = locationController;
    }

    @Override
    public final void a(Object obj) {
        Location location = (Location) obj;
        final LocationController locationController = this.controller;
        WeakReference<Activity> weakReference = locationController.activityRef;
        if (weakReference.get() == null) {
            return;
        }
        // A fix is delivered as a one-element list. Live updates then follow unless skipUpdates is
        // set.
        if (location != null) {
            LocationController.Listener listener = locationController.listener;
            if (listener != null) {
                Location[] locations = {location};
                listener.onLocationsReceived(new ArrayList<>(new de.d_2(locations, true)));
            }
            if (!locationController.skipUpdates) {
                LocationController.requestLocationUpdates(locationController);
            }
            return;
        }
        // No last-known fix, so live updates are always requested.
        LocationController.requestLocationUpdates(locationController);
    }
}
