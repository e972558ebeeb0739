/*
 * Holds a shallow copy of a Bundle, so later changes to the caller's Bundle do not reach it; the
 * no-argument constructor starts empty.
 */
package view.metrics;

import android.os.Bundle;

import app.core.PerformanceLogger;

/** Container for a copy of a Bundle. */
public final class BundleHolder {

  public static final PerformanceLogger logger = PerformanceLogger.getInstance();

  public final Bundle bundle;

  public BundleHolder() {
    this(new Bundle());
  }

  public BundleHolder(Bundle bundle) {
    this.bundle = (Bundle) bundle.clone();
  }
}
