package com.google.android.gms.tasks;

/**
 * Stand-in for Play services tasks: hears a task fail.
 */
public interface OnFailureListener {
    void onFailure(Exception exception);
}
