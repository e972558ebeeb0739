/*
 * Single-method contract; how the trace is shortened is left to each implementation.
 */
package app.stacktrace;

/**
 * Shortens a stack trace that is too deep to keep whole.
 */
public interface StackTraceTrimmer {
    StackTraceElement[] trim(StackTraceElement[] stackTrace);
}
