package com.google.android.gms.common.api;

/**
 * Stand-in for Play services base: a failed call that the user can resolve.
 */
public class ResolvableApiException extends ApiException {
    public ResolvableApiException(Status status) {
        super(status);
    }
}
