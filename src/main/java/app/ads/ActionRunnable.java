/*
 * Lets the held object be posted as a Runnable task: running it calls a() on that object.
 */
package app.ads;

import com.appbrain.internal.s_2;

public final class ActionRunnable implements Runnable {
    public final s_2 action;

    public ActionRunnable(final s_2 action) {
        super();
        this.action = action;
    }

    @Override
    public void run() {
        action.a();
    }
}
