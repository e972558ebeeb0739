package location;

import ce.k;

import me.l_2;

/**
 * Reports a denied location permission to the controller's listener. Unlike the other actions, it
 * reports even when the activity is gone.
 */
public final class PermissionDeniedNotifier extends l_2 implements le.a {
    public final LocationController controller;

    public PermissionDeniedNotifier(LocationController locationController) {
        super(0);
        this.controller = locationController;
    }

    @Override
    public final Object a() {
        LocationController.Listener listener = this.controller.listener;
        LocationController.FailureReason failureReason = LocationController.FailureReason.LOCATION_PERMISSION_NOT_GRANTED;
        if (listener != null) {
            listener.onLocationFailed(failureReason);
        }
        return k.a;
    }
}
