/*
 * Writes messages to Android logcat under one fixed tag at debug, info, warning or error level,
 * but only while debugEnabled is true; otherwise each call returns before any formatting.
 * getInstance lazily creates one shared logger with double-checked locking. The constructor
 * creates or reuses the process-wide SharedUtils.instance while holding the lock on
 * SharedUtils.class.
 */
package app.core;

import android.util.Log;

import java.util.Locale;

/**
 * Debug logger that writes to logcat under the Firebase Performance tag
 * while debug output is enabled.
 */
public final class PerformanceLogger {
    
    private static final String TAG = "FirebasePerformance";
    
    /**
     * Volatile so that a thread which sees a non-null value in getInstance's unlocked first check
     * also sees the fully constructed object.
     */
    public static volatile PerformanceLogger instance;
    
    /**
     * Starts false, so nothing reaches logcat until a caller sets it.
     */
    public boolean debugEnabled = false;
    
    public final SharedUtils utils;
    
    public PerformanceLogger() {
        SharedUtils shared;
        synchronized (SharedUtils.class) {
            if (SharedUtils.instance == null) {
                SharedUtils.instance = new SharedUtils();
            }
            shared = SharedUtils.instance;
        }
        utils = shared;
    }
    
    /**
     * Get singleton instance
     */
    public static PerformanceLogger getInstance() {
        if (instance == null) {
            synchronized (PerformanceLogger.class) {
                // Checked again inside the lock because another thread may have created the
                // instance between the first check and acquiring the lock.
                if (instance == null) {
                    instance = new PerformanceLogger();
                }
            }
        }
        return instance;
    }
    
    public final void debug(String message) {
        if (debugEnabled) {
            utils.getClass();
            Log.d(TAG, message);
        }
    }
    
    public final void debugFormat(String format, Object... args) {
        if (debugEnabled) {
            // Locale.ENGLISH keeps digits and separators in formatted numbers the same on every
            // device.
            String formatted = String.format(Locale.ENGLISH, format, args);
            utils.getClass();
            Log.d(TAG, formatted);
        }
    }
    
    public final void errorFormat(String format, Object... args) {
    if (debugEnabled) {
        String formatted = String.format(Locale.ENGLISH, format, args);
        utils.getClass();
        Log.e(TAG, formatted);
    }
    }

    public final void infoFormat(String format, Object... args) {
    if (debugEnabled) {
        String formatted = String.format(Locale.ENGLISH, format, args); 
        utils.getClass(); 
        Log.i(TAG, formatted);
    }
    }

    public final void warnFormat(String format, Object... args) {
    if (debugEnabled) {
        String formatted = String.format(Locale.ENGLISH, format, args);
        utils.getClass();
        Log.w(TAG, formatted);
    }
    }
    
    public final void warn(String message) {
        if (debugEnabled) {
            utils.getClass();
            Log.w(TAG, message);
        }
    }
}
