/*
 * Copies frame counts onto a Firebase Performance trace and logs them at debug level. Counts of
 * zero or below are left off the trace but still appear in the log line.
 */
package view.metrics;

import com.google.firebase.perf.metrics.Trace;

import app.core.PerformanceLogger;
import app.frames.FrameCounts;

public final class TraceMetricsLogger {
  public static final PerformanceLogger logger = PerformanceLogger.getInstance();

  public static void recordScreenMetrics(Trace trace, FrameCounts frames) {
    if (frames.totalFrames > 0) trace.putMetric("_fr_tot", frames.totalFrames);
    if (frames.slowFrames > 0) trace.putMetric("_fr_slo", frames.slowFrames);
    if (frames.frozenFrames > 0) trace.putMetric("_fr_fzn", frames.frozenFrames);
    String msg = "Screen trace: " + trace.getName() + " _fr_tot:" + frames.totalFrames + " _fr_slo:" + frames.slowFrames + " _fr_fzn:" + frames.frozenFrames;
    logger.debug(msg);
  }
}
