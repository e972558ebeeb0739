package location;

import android.app.Activity;

import ce.k;

import java.lang.ref.WeakReference;

import me.l_2;

import permission.PermissionHelper;

public final class PermissionRequestAction extends l_2 implements le.a {
    public final LocationController controller;

    public PermissionRequestAction(LocationController locationController) {
        super(0);
        this.controller = locationController;
    }

    @Override
    public final Object a() {
        final LocationController locationController = this.controller;
        WeakReference<Activity> weakReference = locationController.activityRef;
        // The weak reference can be cleared between two get() calls, so the activity is read and
        // checked again below.
        if (weakReference.get() == null) {
            return k.a;
        }
        Activity mActivity = locationController.activityRef.get();
        if (mActivity == null) {
            return k.a;
        }
        final PermissionHelper permissionHelper = locationController.permissionHelper;
        WeakReference<Activity> weakReference2 = permissionHelper.activityRef;
        if (weakReference2.get() == null) {
            return k.a;
        }
        boolean noPermissions = false;
        // An empty permission array counts as already granted.
        if (permissionHelper.permissions.length == 0) {
            noPermissions = true;
        }
        if (!noPermissions) {
            Activity activity = permissionHelper.activity;
            boolean allGranted = true;
            // One non-zero result is enough to stop checking. The whole array is then requested
            // with code 1243. The outcome arrives outside this action, so onGranted is not run
            // here.
            for (String str : permissionHelper.permissions) {
                if (g0.a.a(activity, str) != 0) {
                    allGranted = false;
                    break;
                }
            }
            if (!allGranted) {
                f0.b_2.d(activity, permissionHelper.permissions, 1243);
                return k.a;
            }
        }
        // Reached only when nothing is missing. The callback is optional.
        le.a<k> onGranted = permissionHelper.onGranted;
        if (onGranted != null) {
            onGranted.a();
        }
        return k.a;
    }
}
