/*
 * Runnable that calls o() on the held object's d field and then b() on its b field, in that order.
 */
package app.ads;

import com.appbrain.internal.s_2;

public final class ShutdownTask implements Runnable {
    public final s_2 controller;

    public ShutdownTask(final s_2 controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.d.o();
        controller.b.b();
    }
}
