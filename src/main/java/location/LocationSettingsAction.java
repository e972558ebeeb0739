/*
 * Action that starts the location fetch. While the controller's activity is still alive, it
 * creates a fused location client, stores it on the controller, and asks for the last known
 * location. Results go to LocationResultListener and failures to LocationFailureListener, and
 * either one can lead on to LocationController.requestLocationUpdates.
 */
package location;

import android.app.Activity;
import android.location.Location;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;

import java.lang.ref.WeakReference;

public final class LocationSettingsAction extends Lambda<Unit> implements Function0<Unit> {
    public final LocationController controller;

    public LocationSettingsAction(LocationController locationController) {
        super(0);
        this.controller = locationController;
    }

    @Override
    public final Unit invoke() {
        final LocationController locationController = this.controller;
        WeakReference<Activity> weakReference = locationController.activityRef;
        if (weakReference.get() == null) {
            return Unit.INSTANCE;
        }
        // Read again because the referent can be cleared between the two get calls; this local
        // keeps the activity reachable for the rest of the method.
        Activity mActivity = locationController.activityRef.get();
        if (mActivity == null) {
            return Unit.INSTANCE;
        }
        final FusedLocationProviderClient locationClient = LocationServices.getFusedLocationProviderClient(mActivity);
        // Stored before the task listeners are added, so the client is already set on the
        // controller when either listener runs.
        locationController.locationClient = locationClient;
        Task<Location> task = locationClient.getLastLocation();
        // Success and failure both come on the main thread. A null location or a failure both
        // lead to live location updates.
        if (task != null) {
            LocationResultListener resultListener = new LocationResultListener<>(locationController);
            task.addOnSuccessListener(resultListener);
            task.addOnFailureListener(new LocationFailureListener(locationController));
        }
        return Unit.INSTANCE;
    }
}
