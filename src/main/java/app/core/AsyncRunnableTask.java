package app.core;

/**
 * This Task takes a runnable (there should be no result, only an effect),
 * runs it in the background and then starts the next task of its queue.
 */
public final class AsyncRunnableTask extends BackgroundTask {
    public final Runnable task;
    public final TaskQueue queue;

    public AsyncRunnableTask(TaskQueue queue, Runnable task) {
        this.task = task;
        this.queue = queue;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        this.task.run();
        return null;
    }

    /**
     * Clears current before runNext. Otherwise runNext would see a running task and the queue
     * would stall.
     */
    @Override
    public final void onPostExecute(Object result) {
        TaskQueue queue = this.queue;
        queue.current = null;
        queue.runNext();
    }
}
