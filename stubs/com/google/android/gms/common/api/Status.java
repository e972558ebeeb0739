package com.google.android.gms.common.api;

/**
 * Stand-in for Play services base: why a call failed.
 */
public final class Status {
    private final int statusCode;
    private final String statusMessage;

    public Status(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    public int getStatusCode() {
        return statusCode;
    }

    /** The stand-in's calls never offer a way to resolve a failure. */
    public boolean hasResolution() {
        return false;
    }

    public String getStatusMessage() {
        return statusMessage;
    }
}
