package app.core;

/**
 * A Runnable that moves the given task into the pending list and executes it if
 * it is not yet running.
 */
public final class QueueTask implements Runnable {
    public final Runnable task;
    public final TaskQueue queue;

    public QueueTask(TaskQueue queue, Runnable task) {
        this.task = task;
        this.queue = queue;
    }

    /**
     * Drops the scheduled entry first, so a later DelayedPost does not try to cancel this run.
     * Serial queues wait for prefs init, and others start at once.
     */
    @Override
    public final void run() {
        this.queue.scheduled.remove(task);
        TaskQueue queue = this.queue;
        Runnable task = this.task;
        queue.pending.add(task);
        if (queue.serial) {
            AppBrainPrefs appBrainPrefs = AppBrainPrefs.instance;
            appBrainPrefs.runWhenReady(queue.callbackHelper);
        } else {
            queue.runNext();
        }
    }
}
