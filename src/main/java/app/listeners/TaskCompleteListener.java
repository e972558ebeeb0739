/*
 * Completion handler for a remote config fetch: on success it calls activate so the fetched values
 * become the active ones, while a failed or cancelled fetch leaves the active values as they were.
 */
package app.listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Activates the remote config values once a fetch has brought them.
 */
public final class TaskCompleteListener implements OnCompleteListener<Void> {
    private final FirebaseRemoteConfig remoteConfig;

    public TaskCompleteListener(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            remoteConfig.activate();
        }
    }
}
