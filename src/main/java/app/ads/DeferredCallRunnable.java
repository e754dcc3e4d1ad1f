package app.ads;

/**
 * Runnable that performs the given {@link PendingAction}.
 */
public final class DeferredCallRunnable implements Runnable {
    public final PendingAction callback;

    public DeferredCallRunnable(PendingAction callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Runs the action on whichever thread executes this runnable.
        callback.perform();
    }
}
