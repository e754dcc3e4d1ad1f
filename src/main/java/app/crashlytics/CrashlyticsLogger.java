/*
 * Writes to Android's log under one tag, filtering each call by a mutable minimum level or the
 * platform's per-tag setting. A shared default instance uses the tag "FirebaseCrashlytics". Each
 * level has a message-only form that passes a null throwable to the two-argument form.
 */
package app.crashlytics;

import android.util.Log;

public class CrashlyticsLogger {
    public static final CrashlyticsLogger DEFAULT = new CrashlyticsLogger("FirebaseCrashlytics");
    /**
     * Mutable; lowering it to DEBUG or VERBOSE lets those levels through without a tag setting.
     */
    public int level = Log.INFO;
    public final String tag;

    public static CrashlyticsLogger getDefault() {
        return DEFAULT;
    }

    public final boolean isLoggable(int priority) {
        // A message passes if its priority is at or above level, or if Android's tag setting
        // allows it. With level INFO, info, warn and error always log; debug and verbose need the
        // tag enabled.
        return this.level <= priority || Log.isLoggable(this.tag, priority);
    }

    public CrashlyticsLogger(String tag) {
        this.tag = tag;
    }

    public void debug(String message) {
        debug(message, null);
    }

    public void debug(String message, Throwable throwable) {
        if (isLoggable(Log.DEBUG)) {
            Log.d(this.tag, message, throwable);
        }
    }

    public void error(String message) {
        error(message, null);
    }

    public void error(String message, Throwable throwable) {
        if (isLoggable(Log.ERROR)) {
            Log.e(this.tag, message, throwable);
        }
    }

    public void info(String message) {
        info(message, null);
    }

    public void info(String message, Throwable throwable) {
        if (isLoggable(Log.INFO)) {
            Log.i(this.tag, message, throwable);
        }
    }

    public void verbose(String message) {
        verbose(message, null);
    }

    public void verbose(String message, Throwable throwable) {
        if (isLoggable(Log.VERBOSE)) {
            Log.v(this.tag, message, throwable);
        }
    }

    public void warn(String message) {
        warn(message, null);
    }

    public void warn(String message, Throwable throwable) {
        if (isLoggable(Log.WARN)) {
            Log.w(this.tag, message, throwable);
        }
    }
}
