/*
 * Clears the store's scheduled flag before handing its flusher to the shared background pool, so
 * an apply made during the flush schedules another run.
 */
package app.core;

public final class ApplyRunnable implements Runnable {
    public final ValueStore store;

    public ApplyRunnable(ValueStore valueStore) {
        this.store = valueStore;
    }

    @Override
    public final void run() {
        this.store.scheduled.set(false);
        BackgroundTask.executor.execute(this.store.flusher);
    }
}
