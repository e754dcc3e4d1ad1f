/*
 * Creates handlers with Handler.createAsync; PlatformCompat.current picks this class on API 28 and
 * above.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

public final class AsyncHandlerFactory extends InstantAppCheck {
    @Override
    public final Handler createHandler(Looper looper) {
        return Handler.createAsync(looper);
    }
}
