/*
 * Formats a throwable with its cause chain and hands it to a static IntSink with a level: 3 for
 * errors and 2 for warnings. The assertion helpers log only when a condition is false.
 */
package app.core;

import android.text.TextUtils;

public abstract class ErrorLogger {
    public static IntSink logger;

    /**
     * Joins each throwable in the cause chain with " < ", outermost first, e.g. "IOException: x <
     * EOFException: y".
     */
    public static String describe(Throwable t) {
        StringBuilder b = new StringBuilder(t.toString());
        while (t.getCause() != null) {
            t = t.getCause();
            b.append(" < ").append(t.toString());
        }
        return b.toString();
    }

    public static void logError(String message, Throwable e) {
        String text = message;
        // With an empty message the text is only the described throwable, without a leading space.
        if (!TextUtils.isEmpty(message)) {
            text += " " + describe(e);
            new IllegalStateException(text);
        } else {
            text = describe(e);
        }
        // Nothing is logged while no sink is set, and a failure inside the sink is swallowed.
        IntSink sink = logger;
        if (sink != null) {
            try {
                sink.setInt(text, 3);
            } catch (Throwable e1) {

            }
        }
    }

    public static void assertTrue(String message, boolean condition) {
        if (!condition) {
            logError("", new IllegalStateException(message));
        }
    }

    public static void logWarning(String message, Throwable e) {
        String text = message;
        if (!TextUtils.isEmpty(message)) {
            text += " " + describe(e);
            new IllegalStateException(text);
        } else {
            text = describe(e);
        }
        IntSink sink = logger;
        if (sink != null) {
            try {
                sink.setInt(text, 2);
            } catch (Throwable e1) {

            }
        }
    }

    /**
     * Logs a warning instead of an error and returns the condition, so it can guard a branch
     * inline.
     */
    public static boolean checkTrue(String message, boolean condition) {
        if (!condition) {
            logWarning("", new IllegalStateException(message));
        }
        return condition;
    }
}
