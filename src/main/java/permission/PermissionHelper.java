/*
 * Runs exactly one of two callbacks for each result that carries the matching request code; the
 * activity must forward its permission results here for either callback to run.
 */
package permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The permissions an activity asks for (request code 1243), with what runs when the user grants
 * them all or refuses one.
 */
public final class PermissionHelper {
    /**
     * Results with any other request code are ignored, and neither callback runs.
     */
    public static final int REQUEST_CODE = 1243;

    public final WeakReference<Activity> activityRef;
    public final Activity activity;
    public final String[] permissions;
    public final Function0<Unit> onGranted;
    /**
     * Also runs when the request is cancelled and grantResults is empty.
     */
    public final Function0<Unit> onDenied;

    public PermissionHelper(Activity activity, String[] permissions, Function0<Unit> onGranted, Function0<Unit> onDenied) {
        this.activityRef = new WeakReference<>(activity);
        this.activity = activity;
        this.permissions = permissions;
        this.onGranted = onGranted;
        this.onDenied = onDenied;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        // No result means the request was cancelled.
        boolean granted = grantResults.length > 0;
        // Every entry must be granted: results {PERMISSION_GRANTED, PERMISSION_DENIED} give false
        // and run onDenied.
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        (granted ? onGranted : onDenied).invoke();
    }
}
