/*
 * Sends the stored ping to the server and schedules its own retry when sending fails. It first
 * resets the persisted and in-memory deadline to Long.MAX_VALUE, loads the ping and deletes the
 * ping file, then posts it through the shared AdRequestFactory. A failure saves the event back,
 * moves the deadline to now plus retryDelay and grows that delay, while a success resets the delay
 * and applies the returned preference. PingStore's deadline, retry delay, scheduler and task are
 * shared with PingTask, which applies the same deadline rules.
 */
package app.ads;

import ads.AdEvent;
import ads.PrefsMessage;
import app.core.AppBrainPrefs;
import app.core.AppContext;
import app.core.DelayedPost;
import app.core.MainThread;
import app.core.PrefsEditor;
import app.core.TaskQueue;
import app.core.ValueStore;
import transport.RequestClient;

public final class PingRetryTask implements Runnable {

    public final PingStore manager;

    public PingRetryTask(PingStore manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        // Clear the stored deadline so this task is not scheduled again while the ping is sent.
        ValueStore store = AppBrainPrefs.instance.primary.get();
        PrefsEditor editor = new PrefsEditor(store);
        editor.putLong("update_ping_deadline", Long.MAX_VALUE);
        AppBrainPrefs.apply(editor);
        manager.deadline = Long.MAX_VALUE;
        AdEvent event = PingStore.loadPing();
        try {
            AppContext.get().deleteFile("com.appbrain.ping");
        } catch (Exception e) {
            // ignore
        }
        if (event != null) {
            PrefsMessage response = null;
            try {
                RequestClient client;
                // Creates the shared factory lazily under the class lock, so concurrent callers
                // end up with one instance.
                synchronized (AdRequestFactory.class) {
                    if (AdRequestFactory.instance == null) {
                        AdRequestFactory.instance = new AdRequestFactory();
                    }
                    client = AdRequestFactory.instance;
                }
                byte[] responseData = client.sendRequest(event, "up");
                if (responseData != null) {
                    response = PrefsMessage.parseFrom(responseData);
                }
            } catch (Exception e) {
                // ignore, will save the event for later.
            }
            // A null response covers both a missing body and any exception thrown while sending or
            // parsing.
            if (response == null) {
                PingStore.savePing(event);
                long deadline = System.currentTimeMillis() + manager.retryDelay;
                AppBrainPrefs prefs = AppBrainPrefs.instance;
                if (deadline < prefs.primary.get().getLong("update_ping_deadline", Long.MAX_VALUE)) {
                    ValueStore deadlineStore = prefs.primary.get();
                    PrefsEditor deadlineEditor = new PrefsEditor(deadlineStore);
                    deadlineEditor.putLong("update_ping_deadline", deadline);
                    AppBrainPrefs.apply(deadlineEditor);
                    long storedDeadline = prefs.primary.get().getLong("update_ping_deadline", Long.MAX_VALUE);
                    // manager.deadline was set to Long.MAX_VALUE at the start of run, so this
                    // fails only if another task lowered it in between; the wait is at least 1000
                    // ms even for a past deadline.
                    if (storedDeadline < manager.deadline) {
                        manager.deadline = storedDeadline;
                        long wait = Math.max(1000L, storedDeadline - System.currentTimeMillis());
                        TaskQueue queue = manager.pingScheduler;
                        PingRetryTask retryTask = manager.retryTask;
                        MainThread.runOnMain(new DelayedPost(queue, retryTask, wait));
                    }
                }
                // The delay grows by 10% per failure up to 86400000 ms, giving 60000, 66000, 72600
                // and so on.
                manager.retryDelay = Math.min((long) (manager.retryDelay * 1.1), 86400000L);
            } else {
                manager.retryDelay = 60000;
                try {
                    AdSettings.instance.applyPref(response.getPref());
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                if (event.isPresent()) {
                    Stats.increment("pingcount");
                }
            }
        }
    }
}
