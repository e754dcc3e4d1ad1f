/*
 * Closes a resource at the end of a try block: with no pending exception, a close failure
 * propagates. With a pending cause, a close failure is attached to it as suppressed. Checked
 * exceptions escape unchecked through sneakyThrow's generic cast.
 */
package app.io;

import androidx.annotation.Nullable;

import app.util.ThrowableUtils;

import java.io.Closeable;

public abstract class CloseUtils {
    public static final void closeFinally(@Nullable Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close();
                    return;
                }

                try {
                    closeable.close();
                } catch (Throwable closeException) {
                    ThrowableUtils.addSuppressed(cause, closeException);
                }

            }
        } catch (Throwable throwable) {
            // Catches close failures from the no-cause path, plus anything addSuppressed throws,
            // and rethrows them unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
