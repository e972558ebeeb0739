/*
 * The constructor starts the flow at once, so the listener must be ready before construction. A
 * granted permission leads to checkLocationService, which either runs LocationSettingsAction or
 * opens the system location settings; the outcome of that screen comes back through
 * onActivityResult, which re-reads the location switch. requestLocationUpdates registers a
 * callback on locationClient, which must already be set. Every step first checks that the activity
 * is still alive and stops quietly if it is not.
 */
package location;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;

import androidx.core.location.LocationManagerCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.Unit;
import permission.PermissionHelper;

/**
 * Finds the device's position for an activity: checks Play services, asks for the location
 * permission, asks to turn the location service on when it is off, then hands over the last known
 * position and, unless one fix is enough, the live ones. The activity passes its permission and
 * activity results on to it.
 */
public final class LocationController {
    /**
     * onActivityResult ignores results that carry any other request code.
     */
    private static final int REQUEST_LOCATION_SETTINGS = 1244;

    /**
     * Sent to onLocationFailed; in this class, LOCATION_SERVICE_OFF is sent when the settings
     * screen returns with location still off.
     */
    public enum FailureReason {
        GOOGLE_PLAY_API_NOT_AVAILABLE,
        LOCATION_PERMISSION_NOT_GRANTED,
        LOCATION_SERVICE_OFF
    }

    public interface Listener {
        void onLocationFailed(FailureReason failureReason);

        void onLocationsReceived(ArrayList<Location> locations);
    }

    /**
     * Held weakly, so the controller does not keep a finished activity alive.
     */
    public final WeakReference<Activity> activityRef;
    public final Listener listener;
    /**
     * True when the first position is enough and no live updates are wanted.
     */
    public final boolean skipUpdates;
    /**
     * Milliseconds between updates, passed to LocationRequest.setInterval.
     */
    private final long interval;
    public FusedLocationProviderClient locationClient;
    public final PermissionHelper permissionHelper;
    /**
     * The callback registered by the latest requestLocationUpdates call.
     */
    private LocationCallback locationCallback;

    public LocationController(Activity activity, Listener listener, boolean skipUpdates, long interval) {
        this.activityRef = new WeakReference<>(activity);
        this.listener = listener;
        this.skipUpdates = skipUpdates;
        this.interval = interval;
        // Both fine and coarse location are requested; PermissionHelper counts a single refusal as
        // a denial.
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        // Returns Unit because PermissionHelper takes a Kotlin Function0.
        permissionHelper = new PermissionHelper(activity, permissions, () -> {
            checkLocationService();
            return Unit.INSTANCE;
        }, new PermissionDeniedNotifier(this));
        // Any result other than SUCCESS, such as a required Play services update, takes the
        // unavailable path.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity) == ConnectionResult.SUCCESS) {
            new PermissionRequestAction(this).invoke();
        } else {
            new PlayServicesUnavailableAction(this).invoke();
        }
    }

    private boolean isLocationServiceOn(Activity activity) {
        return LocationManagerCompat.isLocationEnabled(activity.getSystemService(LocationManager.class));
    }

    /**
     * With the location service on, gets the position; else asks the user to turn it on.
     */
    private void checkLocationService() {
        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        if (isLocationServiceOn(activity)) {
            new LocationSettingsAction(this).invoke();
        } else {
            // The result arrives in onActivityResult under REQUEST_LOCATION_SETTINGS.
            activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_LOCATION_SETTINGS);
        }
    }

    public void onActivityResult(int requestCode, int resultCode) {
        Activity activity = activityRef.get();
        // If the activity is gone, the flow ends without telling the listener.
        if (requestCode != REQUEST_LOCATION_SETTINGS || activity == null) {
            return;
        }
        // resultCode is ignored; only the current state of the location switch decides.
        if (isLocationServiceOn(activity)) {
            new LocationSettingsAction(this).invoke();
        } else {
            new LocationFailedHandler(this).invoke(FailureReason.LOCATION_SERVICE_OFF);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Filtering by request code happens inside PermissionHelper.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Hands over each new position; with skipUpdates only the first.
     */
    public static void requestLocationUpdates(LocationController controller) {
        if (controller.activityRef.get() == null) {
            return;
        }
        controller.locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult result) {
                if (controller.activityRef.get() == null) {
                    return;
                }
                // Unregistering before handing over means only this batch reaches the listener
                // when skipUpdates is set.
                if (controller.skipUpdates) {
                    controller.locationClient.removeLocationUpdates(this);
                }
                if (controller.listener != null) {
                    // Passes a copy, so the listener may keep or change the list.
                    controller.listener.onLocationsReceived(new ArrayList<>(result.getLocations()));
                }
            }
        };
        LocationRequest request = LocationRequest.create().setInterval(controller.interval);
        // With the main looper, onLocationResult runs on the UI thread, so the listener may touch
        // views.
        controller.locationClient.requestLocationUpdates(request, controller.locationCallback, Looper.getMainLooper());
    }
}
