/*
 * Action that either asks for the permission helper's permissions or runs its onGranted callback.
 * It returns early when the controller's or the helper's activity reference is empty. When every
 * listed permission is already granted, or the list is empty, onGranted runs at once. Otherwise
 * the system dialog is shown with PermissionHelper.REQUEST_CODE, and this method returns without
 * calling onGranted.
 */
package location;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.lang.ref.WeakReference;


import permission.PermissionHelper;

public final class PermissionRequestAction extends Lambda<Unit> implements Function0<Unit> {
    public final LocationController controller;

    public PermissionRequestAction(LocationController locationController) {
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
        Activity mActivity = locationController.activityRef.get();
        if (mActivity == null) {
            return Unit.INSTANCE;
        }
        final PermissionHelper permissionHelper = locationController.permissionHelper;
        WeakReference<Activity> weakReference2 = permissionHelper.activityRef;
        if (weakReference2.get() == null) {
            return Unit.INSTANCE;
        }
        boolean noPermissions = false;
        // An empty permission list counts as all granted and skips the check.
        if (permissionHelper.permissions.length == 0) {
            noPermissions = true;
        }
        if (!noPermissions) {
            // The check uses the helper's own activity field, not the activity read from either
            // weak reference.
            Activity activity = permissionHelper.activity;
            boolean allGranted = true;
            for (String str : permissionHelper.permissions) {
                // Stops at the first permission not granted. One missing permission out of three
                // is enough to request all three again, because the whole array is passed on.
                if (ContextCompat.checkSelfPermission(activity, str) != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }
            if (!allGranted) {
                ActivityCompat.requestPermissions(activity, permissionHelper.permissions, PermissionHelper.REQUEST_CODE);
                return Unit.INSTANCE;
            }
        }
        Function0<Unit> onGranted = permissionHelper.onGranted;
        if (onGranted != null) {
            onGranted.invoke();
        }
        return Unit.INSTANCE;
    }
}
