/*
 * Adds a conversion event to the stored ping and makes sure a retry send is scheduled no later
 * than delay ms from now. Events carrying an internal event are limited by PingStore.counts: an
 * absent entry means no limit, a positive count is decremented, and zero or less drops the event.
 * The ping is loaded, extended and saved before the deadline is adjusted, so the PingRetryTask
 * that fires later finds the new event.
 */
package app.ads;

import ads.AdEvent;
import ads.AdEventBuilder;
import ads.EventLog;
import app.core.AppBrainPrefs;
import app.core.DelayedPost;
import app.core.MainThread;
import app.core.PrefsEditor;
import app.core.TaskQueue;
import app.core.ValueStore;

public final class PingTask implements Runnable {

    public final EventLog request;
    public final long delay;
    public final PingStore manager;

    public PingTask(PingStore manager, EventLog request, long delay) {
        this.request = request;
        this.delay = delay;
        this.manager = manager;
    }

    @Override
    public final void run() {
        if (request.hasInternalEvent()) {
            // Example: a count of 2 lets two requests through, leaves 0 stored, and drops the
            // third.
            Integer count = (Integer) manager.counts.get(request.getInternalEvent());
            if (count == null) {
                // Not counting this, so treat as no limit.
            } else if (count <= 0) {
                return;
            } else {
                manager.counts.put(request.getInternalEvent(), count - 1);
            }
        }
        AdEvent updatePing = PingStore.loadPing();
        AdEventBuilder builder;
        if (updatePing == null) {
            builder = AdEvent.newBuilder();
        } else {
            builder = updatePing.q();
        }
        builder.addConversionEvent(request);
        updatePing = builder.build();
        PingStore.savePing(updatePing);

        // Move the stored deadline earlier if needed and reschedule the retry task.
        long deadline = System.currentTimeMillis() + delay;
        AppBrainPrefs prefs = AppBrainPrefs.instance;
        if (deadline < prefs.primary.get().getLong("update_ping_deadline", Long.MAX_VALUE)) {
            ValueStore store = prefs.primary.get();
            PrefsEditor editor = new PrefsEditor(store);
            editor.putLong("update_ping_deadline", deadline);
            AppBrainPrefs.apply(editor);
            long storedDeadline = prefs.primary.get().getLong("update_ping_deadline", Long.MAX_VALUE);
            // The retry is reposted only when the new deadline is earlier than the one already
            // scheduled, and the wait is at least 1000 ms.
            if (storedDeadline < manager.deadline) {
                manager.deadline = storedDeadline;
                long wait = Math.max(1000L, storedDeadline - System.currentTimeMillis());
                TaskQueue queue = manager.pingScheduler;
                PingRetryTask retryTask = manager.retryTask;
                MainThread.runOnMain(new DelayedPost(queue, retryTask, wait));
            }
        }
    }
}
