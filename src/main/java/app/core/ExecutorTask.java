/*
 * Runnable that, when run, hands its wrapped ConsumerRunnable to BackgroundTask.executor, moving
 * the work off the posting thread.
 */
package app.core;

public final class ExecutorTask implements Runnable {
    public final ConsumerRunnable task;

    public ExecutorTask(ConsumerRunnable task) {
        this.task = task;
    }

    @Override
    public final void run() {
        BackgroundTask.executor.execute(this.task);
    }
}
