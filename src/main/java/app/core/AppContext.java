package app.core;

import android.content.Context;

/**
 * A public method for other classes to get a reference to the Application context.
 */
public abstract class AppContext {
    public static volatile Context context;

    /**
     * Throws rather than returning null before the context is set.
     */
    public static Context get() {
        Context ctx = context;
        if (ctx == null) {
            throw new IllegalStateException(
                    "AppContext.get() called before init()");
        }
        return ctx;
    }
}
