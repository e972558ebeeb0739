package com.google.android.gms.tasks;

/**
 * Stand-in for Play services tasks: hears a task succeed.
 */
public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
