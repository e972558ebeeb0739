/*
 * Action that reports GOOGLE_PLAY_API_NOT_AVAILABLE to the controller's listener. It skips the
 * report when the controller's activity has been collected or when no listener is set; the reason
 * is fixed, not taken from any argument.
 */
package location;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.lang.ref.WeakReference;


public final class PlayServicesUnavailableAction extends Lambda<Unit> implements Function0<Unit> {
    public final LocationController controller;

    public PlayServicesUnavailableAction(LocationController locationController) {
        super(0);
        this.controller = locationController;
    }

    @Override
    public final Unit invoke() {
        LocationController locationController = this.controller;
        WeakReference<Activity> weakReference = locationController.activityRef;
        if (weakReference.get() == null) {
            return Unit.INSTANCE;
        }
        LocationController.Listener listener = locationController.listener;
        LocationController.FailureReason failureReason = LocationController.FailureReason.GOOGLE_PLAY_API_NOT_AVAILABLE;
        if (listener != null) {
            listener.onLocationFailed(failureReason);
        }
        return Unit.INSTANCE;
    }
}
