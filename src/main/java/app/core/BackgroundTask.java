/*
 * Runs one piece of work per task instance on a static fixed-size thread pool that all tasks
 * share. A task starts with status 1; execute checks status, sets it to 2, stores the arguments in
 * the worker and submits the future to the pool. ResultDelivery later calls onPostExecute and sets
 * status 3.
 */
package app.core;

import java.util.LinkedList;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import app.ads.IntArrays;

public abstract class BackgroundTask {
    /**
     * Volatile and shared by every task; ApplyRunnable also submits store flushes here.
     */
    public static volatile ExecutorService executor;
    public volatile int status = 1;
    public final AtomicBoolean started = new AtomicBoolean();
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public final BackgroundCall worker = new BackgroundCall(this);
    public final TaskFuture future = new TaskFuture(this, worker);

    static {
        NamedThreadFactory namedThreadFactory = new NamedThreadFactory();
        // Pool size is twice getProcessorCount, clamped to 4..16; for example 3 gives 6 and 10
        // gives 16.
        ExecutorService service = Executors.newFixedThreadPool(Math.min(16, Math.max(4, PlatformCompat.current().getProcessorCount() * 2)), namedThreadFactory);
        new LinkedList<>();
        executor = service;
    }

    /**
     * Runs on a pool thread with the arguments passed to execute.
     */
    public abstract Object doInBackground(Object... paramArr);

    /**
     * Receives the value from doInBackground through ResultDelivery, and only while started is
     * false.
     */
    public abstract void onPostExecute(Object result);

    public final void execute(Object... paramArr) {
        // Read once at entry, so the submission uses the pool that was current when execute began.
        Executor executor = BackgroundTask.executor;
        if (this.status != 1) {
            // The status is mapped through IntArrays.toZeroBased; a result of 1 is rejected as
            // running and 2 as already executed.
            int state = IntArrays.toZeroBased(this.status);
            if (state == 1) {
                throw new IllegalStateException("Cannot execute task: the task is already running.");
            }
            if (state == 2) {
                throw new IllegalStateException("Cannot execute task: the task has already been executed (a task can be executed only once)");
            }
        }
        this.status = 2;
        // Set before submission so the pooled call sees the arguments.
        this.worker.params = paramArr;
        executor.execute(this.future);
    }
}
