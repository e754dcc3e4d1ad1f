package app.core;

import app.ads.PingRetryTask;

/**
 * Schedules the task on the queue's handler after the given delay, replacing
 * an earlier schedule of the same task.
 */
public final class DelayedPost implements Runnable {
    public final TaskQueue queue;
    public final Runnable task;
    public final long delayMillis;

    public DelayedPost(TaskQueue queue, PingRetryTask task, long delayMillis) {
        this.task = task;
        this.delayMillis = delayMillis;
        this.queue = queue;
    }

    /**
     * Removes any earlier schedule of the same task first, so at most one post per task is
     * outstanding. The map is keyed by the original task, and its value is the wrapper actually
     * posted.
     */
    @Override
    public final void run() {
        final TaskQueue queue = this.queue;
        final Runnable task = this.task;
        long delayMillis = this.delayMillis;
        Runnable removed = queue.scheduled.remove(task);
        if (removed != null) {
            queue.handler.removeCallbacks(removed);
        }
        Runnable queueTask = new QueueTask(queue, task);
        queue.scheduled.put(task, queueTask);
        queue.handler.postDelayed(queueTask, delayMillis);
    }
}
