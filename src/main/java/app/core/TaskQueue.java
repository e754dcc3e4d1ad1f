package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.LinkedList;

/**
 * Runs background tasks in order, one at a time.
 */
public final class TaskQueue {
    /**
     * Always true from the only constructor. Serial queues wait for prefs init before running
     * tasks.
     */
    public final boolean serial;
    public final TaskRunner callbackHelper;
    public final LinkedList<Runnable> pending =
            new LinkedList<Runnable>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Maps each original task to the wrapper posted on handler. DelayedPost and QueueTask keep it
     * current.
     */
    public final HashMap<Runnable, Runnable> scheduled =
            new HashMap<Runnable, Runnable>();
    /**
     * Non-null while a task runs. This keeps execution to one task at a time.
     */
    public AsyncRunnableTask current;

    /**
     * Creates a new serial task queue. Serial queues wait until AppBrainPrefs is
     * initialized before running any tasks in there.
     */
    public TaskQueue() {
        this.callbackHelper = new TaskRunner(this);
        this.serial = true;
    }

    /**
     * Starts the next pending task if no task is running.
     */
    public final void runNext() {
        if (this.current != null) {
            return;
        }
        Runnable r = this.pending.poll();
        if (r != null) {
            this.current = new AsyncRunnableTask(this, r);
            Void[] params = new Void[0];
            this.current.execute(params);
        }
    }

}
