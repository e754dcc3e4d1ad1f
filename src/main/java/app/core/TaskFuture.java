/*
 * Wraps a BackgroundCall and, when the future completes, posts a ResultDelivery to the main
 * handler only if the task's cancelled flag is still unset.
 */
package app.core;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * Future that delivers the result of a BackgroundTask in its done() method.
 */
public final class TaskFuture extends FutureTask<Object> {
    public final BackgroundTask task;

    public TaskFuture(BackgroundTask task, BackgroundCall wrapper) {
        super(wrapper);
        this.task = task;
    }

    @Override
    public final void done() {
        try {
            BackgroundTask task = this.task;
            Object r = get();
            // BackgroundCall.call sets the flag before running, so a result that call produced is
            // not posted here a second time.
            if (!task.cancelled.get()) {
                MainThread.mainHandler.post(new ResultDelivery(task, r));
            }
        } catch (InterruptedException e) {
            // Will not happen, this is not a blocking get.
        } catch (ExecutionException e) {
            // An exception from doInBackground is rethrown here with its original cause.
            throw new RuntimeException(
                    "An error occurred while executing doInBackground()",
                    e.getCause());
        } catch (CancellationException e) {
            BackgroundTask task = this.task;
            // Cancelled before call set the flag, so null is delivered as the result.
            if (!task.cancelled.get()) {
                MainThread.mainHandler.post(new ResultDelivery(task, null));
            }
        }
    }
}
