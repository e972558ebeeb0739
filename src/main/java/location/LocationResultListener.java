/*
 * Success callback for a last-known-location task. It hands a non-null location to the
 * controller's listener as a one-element list, then decides whether to keep asking for live
 * updates. Nothing happens once the controller's activity has been collected.
 */
package location;

import android.app.Activity;
import android.location.Location;

import com.google.android.gms.tasks.OnSuccessListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public final class LocationResultListener<TResult> implements OnSuccessListener<Location> {
    public final LocationController controller;

    public LocationResultListener(LocationController locationController) {
        this.controller = locationController;
    }

    @Override
    public final void onSuccess(Location location) {

        final LocationController locationController = this.controller;
        WeakReference<Activity> weakReference = locationController.activityRef;
        if (weakReference.get() == null) {
            return;
        }
        if (location != null) {
            LocationController.Listener listener = locationController.listener;
            if (listener != null) {
                Location[] locations = {location};
                listener.onLocationsReceived(new ArrayList<>(Arrays.asList(locations)));
            }
            // When skipUpdates is set, the single cached fix is enough; otherwise live updates are
            // started as well.
            if (!locationController.skipUpdates) {
                LocationController.requestLocationUpdates(locationController);
            }
            return;
        }
        // A null last location, as when none is cached, goes straight to live updates and nothing
        // is sent to the listener.
        LocationController.requestLocationUpdates(locationController);
    }
}
