package app.stacktrace;

/** A stack trace trimmer chain. */
public final class ChainedStackTraceTrimmer implements StackTraceTrimmer {

  /**
   * Traces at or below this length are returned unchanged. The fallback truncator uses the same
   * 1024 limit.
   */
  private static final int MY_CACHE_SIZE = 1024;
  public final StackTraceTrimmer[] trimmers;
  public final StackTraceTruncator fallback;

  public ChainedStackTraceTrimmer(StackTraceTrimmer... trimmers) {
    this.trimmers = trimmers;
    this.fallback = new StackTraceTruncator();
  }

  @Override
  public StackTraceElement[] trim(StackTraceElement[] stackTrace) {
    // A short trace comes back as the same array, not a copy.
    if (stackTrace.length <= MY_CACHE_SIZE) {
      return stackTrace;
    }
    StackTraceElement[] curr = stackTrace;
    for (StackTraceTrimmer trimmer : trimmers) {
      // Walk the chain until we are below the stack trim limit
      if (curr.length > MY_CACHE_SIZE) {
        curr = trimmer.trim(curr);
      } else {
        break;
      }
    }
    // The fallback caps the result at 1024 frames, so nothing longer is ever returned.
    if (curr.length > MY_CACHE_SIZE) {
      // We've run through all of the trimmers and we are still over the limit. Use fallback.
      curr = fallback.trim(curr);
    }
    return curr;
  }
}
