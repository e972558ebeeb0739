package com.google.android.gms.common.util;

/**
 * Stand-in for Play services' annotation: marks what is visible only for tests.
 */
public @interface VisibleForTesting {
}
