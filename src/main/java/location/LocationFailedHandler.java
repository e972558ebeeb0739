/*
 * One-argument callback that passes a location failure reason to the LocationController's
 * listener, but only while the controller's activity reference still holds an activity. The
 * argument is cast to FailureReason and checked for null first, so a null or wrong-typed argument
 * throws before the listener is reached.
 */
package location;

import android.app.Activity;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocationFailedHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final LocationController controller;

    public LocationFailedHandler(LocationController locationController) {
        super(1);
        this.controller = locationController;
    }

    @Override
    public final Unit invoke(Object obj) {
        LocationController.FailureReason failureReason = (LocationController.FailureReason) obj;
        Intrinsics.checkNotNullParameter(failureReason, "locationFailedEnum");
        LocationController locationController = this.controller;
        WeakReference<Activity> weakReference = locationController.activityRef;
        // Once the activity has been collected, the failure is dropped without telling anyone.
        if (weakReference.get() == null) {
            return Unit.INSTANCE;
        }
        LocationController.Listener listener = locationController.listener;
        if (listener != null) {
            listener.onLocationFailed(failureReason);
        }
        return Unit.INSTANCE;
    }
}
