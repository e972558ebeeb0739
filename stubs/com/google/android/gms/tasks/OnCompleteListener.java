package com.google.android.gms.tasks;

/**
 * Stand-in for Play services tasks: hears a task end.
 */
public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
