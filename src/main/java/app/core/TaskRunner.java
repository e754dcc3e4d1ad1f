/*
 * Runnable that advances a TaskQueue by one runNext call each time it runs.
 */
package app.core;

public final class TaskRunner implements Runnable {
    public final TaskQueue target;

    public TaskRunner(TaskQueue target) {
        this.target = target;
    }

    @Override
    public final void run() {
        this.target.runNext();
    }
}
