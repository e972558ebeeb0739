/*
 * Shortens any trace longer than maxDepth (1024) to exactly maxDepth frames by keeping its first
 * and last frames and dropping the middle; a shorter trace is returned as the same array.
 */
package app.stacktrace;

/** A simple stack trace truncator that removes the middle of the stack trace. */
public final class StackTraceTruncator implements StackTraceTrimmer {

  public final int maxDepth;

  public StackTraceTruncator() {
    this.maxDepth = 1024;
  }

  @Override
  public StackTraceElement[] trim(StackTraceElement[] inputStackTrace) {
    if (inputStackTrace.length <= maxDepth) {
      return inputStackTrace;
    } else {
      StackTraceElement[] trimmedStackTrace = new StackTraceElement[maxDepth];
      int end = maxDepth / 2;
      // For 1024, end and start are both 512; with an odd maxDepth, start takes the extra frame.
      int start = maxDepth - end;

      System.arraycopy(inputStackTrace, 0, trimmedStackTrace, 0, start);
      System.arraycopy(
          inputStackTrace, inputStackTrace.length - end, trimmedStackTrace, start, end);
      return trimmedStackTrace;
    }
  }
}
