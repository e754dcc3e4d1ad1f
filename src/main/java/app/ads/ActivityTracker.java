/*
 * Receives every activity lifecycle callback of the app and forwards it to trackers held by the
 * AppBrainInitializer. Created, started and stopped events become tasks for sessionTracker, and
 * paused and resumed events become tasks for activityTracker. Each task is wrapped in a
 * QueuedRunnable with that tracker's own queue and passed to MainThread.execute. Two cases also
 * launch a background runnable through AppBrainPrefs: creation of a non-AppBrain activity without
 * saved state, and a non-AppBrain start whose previous start was also non-AppBrain. The destroy
 * and save-instance-state callbacks do nothing.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.core.AppBrainPrefs;
import app.core.MainThread;
import app.core.QueuedRunnable;
import app.core.TaskQueue;

/**
 * Callback to handle Activity lifecycle callbacks for the whole app.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Source of every tracker used here; each callback reads them from it again instead of keeping
     * its own copy.
     */
    public final AppBrainInitializer initializer;

    public ActivityTracker(AppBrainInitializer initializer) {
        this.initializer = initializer;
    }

    /**
     * @see android.app.Application.ActivityLifecycleCallbacks#onActivityCreated(
     * android.app.Activity, android.os.Bundle)
     */
    @Override
    public final void onActivityCreated(Activity a, Bundle savedInstanceState) {
        // Runs first on every created activity, before any tracker is read from the initializer.
        initializer.init(a, true);
        // A null bundle means the activity is newly created rather than rebuilt from saved state.
        // So ActivityStartRunnable runs once per fresh creation, and never for activities that
        // Lists.isAppBrainActivity accepts.
        if (savedInstanceState == null && !Lists.isAppBrainActivity(a)) {
            AppBrainPrefs.instance.runInBackground(new ActivityStartRunnable(a));
        }
        SessionTracker sessionTracker = initializer.sessionTracker;
        TaskQueue queue = sessionTracker.queue;
        MainThread.execute(new QueuedRunnable(queue,
                new ActivityCreatedTask(sessionTracker, a, savedInstanceState)));
    }

    /**
     * @see android.app.Application.ActivityLifecycleCallbacks#onActivityDestroyed(
     * android.app.Activity)
     */
    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    /**
     * @see android.app.Application.ActivityLifecycleCallbacks#onActivityPaused(
     * android.app.Activity)
     */
    @Override
    public final void onActivityPaused(Activity a) {
        ActivityStateTracker activityTracker = initializer.activityTracker;
        TaskQueue queue = activityTracker.queue;
        MainThread.execute(new QueuedRunnable(queue, new ActivityPausedTask(activityTracker, a)));
    }

    /**
     * @see android.app.Application.ActivityLifecycleCallbacks#onActivityResumed(
     * android.app.Activity)
     */
    @Override
    public final void onActivityResumed(Activity a) {
        ActivityStateTracker activityTracker = initializer.activityTracker;
        TaskQueue queue = activityTracker.queue;
        MainThread.execute(new QueuedRunnable(queue, new ActivityResumedTask(activityTracker, a)));
    }

    /**
     * @see android.app.Application.ActivityLifecycleCallbacks
     * #onActivitySaveInstanceState(android.app.Activity, android.os.Bundle)
     */
    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    /**
     * @see android.app.Application.ActivityLifecycleCallbacks#onActivityStarted(
     * android.app.Activity)
     */
    @Override
    public final void onActivityStarted(Activity a) {
        // eventLogger holds lastWasAppBrainActivity, which carries the result of the previous
        // onActivityStarted call into this one.
        ActivityStartMonitor monitor = initializer.eventLogger;
        boolean isAppBrain = Lists.isAppBrainActivity(a);
        // Only when coming from an activity that is not an AppBrain one
        if (!isAppBrain && !monitor.lastWasAppBrainActivity) {
            AppBrainPrefs.instance.runInBackground(new AppForegroundTask(a));
        }
        // Updated on every start, even when no task ran, so the next start is compared with this
        // one. Example: non-AppBrain A, then AppBrain B, then A again. The start of B is skipped
        // because B is AppBrain, and the second start of A is skipped because the flag is still
        // true from B.
        monitor.lastWasAppBrainActivity = isAppBrain;
        SessionTracker sessionTracker = initializer.sessionTracker;
        boolean startedIsAppBrain = Lists.isAppBrainActivity(a);
        TaskQueue queue = sessionTracker.queue;
        MainThread.execute(new QueuedRunnable(queue,
                new ActivityStartedTask(sessionTracker, a, startedIsAppBrain)));
    }

    /**
     * @see android.app.Application.ActivityLifecycleCallbacks#onActivityStopped(
     * android.app.Activity)
     */
    @Override
    public final void onActivityStopped(Activity activity) {
        // Stopped events go to sessionTracker and its queue, like created and started events,
        // while pause and resume go to activityTracker.
        SessionTracker sessionTracker = initializer.sessionTracker;
        TaskQueue queue = sessionTracker.queue;
        MainThread.execute(new QueuedRunnable(queue,
                new ActivityStoppedTask(sessionTracker, activity)));
    }
}
