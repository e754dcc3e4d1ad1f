package app.core;

import android.os.Process;

import java.util.concurrent.Callable;

/**
 * This is the Callable used in BackgroundTask to get the result of the
 * execution of doInBackground().
 */
public final class BackgroundCall implements Callable<Object> {

    public final BackgroundTask task;
    public Object[] params;

    public BackgroundCall(BackgroundTask task) {
        this.task = task;
    }

    @Override
    public final Object call() {
        // Sets the flag so TaskFuture.done does not deliver a second time. This call posts the
        // result itself.
        this.task.cancelled.set(true);
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        BackgroundTask asyncTask = this.task;
        Object[] params = this.params;
        Object result = asyncTask.doInBackground(params);
        MainThread.mainHandler.post(new ResultDelivery(asyncTask, result));
        return result;
    }
}
