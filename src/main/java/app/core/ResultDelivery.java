/*
 * Delivers a task's result to onPostExecute unless its started flag is set, then marks the task
 * status 3 either way.
 */
package app.core;

public final class ResultDelivery implements Runnable {
    public final Object value;
    public final BackgroundTask task;

    public ResultDelivery(BackgroundTask task, Object value) {
        this.value = value;
        this.task = task;
    }

    @Override
    public final void run() {
        BackgroundTask backgroundTask = this.task;
        Object obj = this.value;
        if (!backgroundTask.started.get()) {
            backgroundTask.onPostExecute(obj);
        }
        backgroundTask.status = 3;
    }
}
