package app.core;

import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Initializes the SharedPreferences objects in proper background threads, and runs Runnables
 * only when they are initialized. */
public final class AppBrainPrefs {
    public final static AppBrainPrefs instance = new AppBrainPrefs();

    /**
     * Saves edits to prefs: asynchronously on the main thread, synchronously
     * on any other thread.
     */
    public static void applyEdits(SharedPreferences.Editor e) {
        if (MainThread.isMainThread()) {
            e.apply();
        } else {
            e.commit();
        }
    }

    public final PrefsHolder sdkPrefs = new PrefsHolder(this, "ab_sdk_pref");
    public final PrefsHolder internalPrefs = new PrefsHolder(this, "ab_pref_int");
    public final PrefsHolder externalPrefs = new PrefsHolder(this, "ab_pref_ext");
    /**
     * 1: Not started. 2: Started. 3: Completed.
     */
    public volatile int initState = 1;

    /**
     * Runnables waiting for initialization: the first to be run on the main
     * thread, the second in the background.
     */
    public final PendingQueue mainQueue = new PendingQueue(this);
    public final PendingQueue backgroundQueue =new PendingQueue(this);

    public AppBrainPrefs() {
        new AtomicReference<Object>();
    }

    /**
     * Runs the given Runnable off the main thread once the prefs are
     * initialized. May be called on any thread.
     */
    public final void runInBackground(Runnable task) {
        // A missing init is logged, but the task is still queued.
        ErrorLogger.assertTrue("AppBrainPrefs init not called", this.initState != 1);
        PendingQueue queue = this.backgroundQueue;
        // The state check and the add share the lock drainPending takes, and InitTask sets state 3
        // before it drains. Each task is drained or run directly, exactly once.
        synchronized (queue) {
            if (queue.owner.initState != 3) {
                queue.pending.add(task);
                return;
            }
        }

        // On the main thread the task goes to the executor. On any other thread it runs inline.
        if (MainThread.isMainThread()) {
            BackgroundTask.executor.execute(task);
        } else {
            task.run();
        }
    }

    /**
     * Runs the given Runnable on the main thread, but only when we are sure the
     * prefs are initialized.
     */
    public final void runWhenReady(Runnable task) {
        // Same queueing rule as runInBackground, but ready tasks go to the main thread.
        ErrorLogger.assertTrue("AppBrainPrefs init not called", this.initState != 1);
        final PendingQueue queue = this.mainQueue;
        synchronized (queue) {
            if (queue.owner.initState != 3) {
                queue.pending.add(task);
                return;
            }
        }

        MainThread.runOnMain(task);
    }
}
