/*
 * Action that reports LOCATION_PERMISSION_NOT_GRANTED to the controller's listener if one is set.
 * Unlike the other location actions, it does not check whether the controller's activity is still
 * alive before calling the listener.
 */
package location;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class PermissionDeniedNotifier extends Lambda<Unit> implements Function0<Unit> {
    public final LocationController controller;

    public PermissionDeniedNotifier(LocationController locationController) {
        super(0);
        this.controller = locationController;
    }

    @Override
    public final Unit invoke() {
        LocationController.Listener listener = this.controller.listener;
        LocationController.FailureReason failureReason = LocationController.FailureReason.LOCATION_PERMISSION_NOT_GRANTED;
        if (listener != null) {
            listener.onLocationFailed(failureReason);
        }
        return Unit.INSTANCE;
    }
}
