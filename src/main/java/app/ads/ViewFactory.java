/*
 * Base for factories that build an ad item's View; the int constructor sets fixedSize true and the
 * no-argument one sets it false.
 */
package app.ads;

import android.content.Context;
import android.view.View;

public abstract class ViewFactory {
    public final boolean fixedSize;

    /**
     * The flags value is not used; only the choice of constructor matters.
     */
    public ViewFactory(int flags) {
        super();
        fixedSize = true;
    }

    public ViewFactory() {
        super();
        fixedSize = false;
    }

    public abstract View createView(Context context, AdItem item);
}
