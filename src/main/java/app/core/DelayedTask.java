/*
 * Delays listener notification by 5000 ms on the main handler, after which ExecutorTask moves the
 * ConsumerRunnable onto BackgroundTask's executor.
 */
package app.core;

public final class DelayedTask extends CachedUserAgentPref {
    public DelayedTask(String defaultValue) {
        super(defaultValue);
    }

    @Override
    public final void notifyChange(ValueConsumer listener) {
        ConsumerRunnable job = new ConsumerRunnable(listener);
        ExecutorTask task = new ExecutorTask(job);
        MainThread.mainHandler.postDelayed(task, 5000);
    }
}
