package location;

import android.app.Activity;

import ce.k;

import com.google.android.gms.internal.ads.r6_2;

import java.lang.ref.WeakReference;

import me.l_2;

import x6.o_2;

import z7.c0_2;
import z7.d0_2;

public final class LocationSettingsAction extends l_2 implements le.a {
    public final LocationController controller;

    public LocationSettingsAction(LocationController locationController) {
        super(0);
        this.controller = locationController;
    }

    /**
     * Asks for the last known location through a client bound to the current activity.
     */
    @Override
    public final Object a() {
        final LocationController locationController = this.controller;
        WeakReference<Activity> weakReference = locationController.activityRef;
        if (weakReference.get() == null) {
            return k.a;
        }
        Activity mActivity = locationController.activityRef.get();
        if (mActivity == null) {
            return k.a;
        }
        w6.a<w6.a.c_2.c_3> api = q7.g_2.a;
        final q7.b_2 locationClient = new q7.b_2(mActivity);
        // Stored on the controller so later steps use the same client.
        locationController.locationClient = locationClient;
        o_2.a apiCall = new o_2.a<>();
        apiCall.a = new r6_2(locationClient);
        apiCall.d = 2414;
        d0_2 task = locationClient.d(0, apiCall.a());
        // Success and failure both go through the same executor. A null location or a failure both
        // lead to live location updates.
        if (task != null) {
            LocationResultListener resultListener = new LocationResultListener<>(locationController);
            c0_2 executor = z7.l_2.a;
            task.e(executor, resultListener);
            task.d(executor, new LocationFailureListener(locationController));
        }
        return k.a;
    }
}
