/*
 * Bridges a finished remote config task to UpdateChecker: on success it runs the version check
 * against the held remote config, and on failure it does nothing.
 */
package helpers;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Once remote config is fetched and active, checks whether the app needs an update.
 */
public final class UpdateConfigListener implements OnCompleteListener<Boolean> {
    private final UpdateChecker updateChecker;
    private final FirebaseRemoteConfig remoteConfig;

    public UpdateConfigListener(UpdateChecker updateChecker, FirebaseRemoteConfig remoteConfig) {
        this.updateChecker = updateChecker;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        // The task's Boolean result is never read, so the check also runs when that result is
        // false.
        if (task.isSuccessful()) {
            updateChecker.check(remoteConfig);
        }
    }
}
