package app.core;

public final class QueuedRunnable implements Runnable {
    public final Runnable task;
    public final TaskQueue queue;

    public QueuedRunnable(TaskQueue queue, Runnable task) {
        this.task = task;
        this.queue = queue;
    }

    @Override
    public final void run() {
        TaskQueue queue = this.queue;
        Runnable job = this.task;
        // Serial queues wait for AppBrainPrefs to be ready before advancing; other queues run the
        // next task right away.
        queue.pending.add(job);
        if (queue.serial) {
            AppBrainPrefs.instance.runWhenReady(queue.callbackHelper);
        } else {
            queue.runNext();
        }
    }
}
