/*
 * Queues a named integer event for upload, but only while the SDK is enabled and the "convoff"
 * config value is 0.
 */
package app.ads;

import ads.EventLog;
import app.api.EventLogger;
import app.core.MainThread;
import app.core.QueuedRunnable;
import app.core.TaskQueue;

public final class AppEventLogger implements EventLogger {
    public static AppEventLogger instance;

    @Override
    public final void logEvent(String name, int value) {
        if (AppBrainInitializer.INSTANCE.isSdkEnabled()) {
            AdSettings adSettings = AdSettings.instance;
            if (ConfigValues.getInt("convoff", 0) == 0) {
                // Names longer than 20 characters keep their first 20, so a 25-character name
                // loses its last 5; null passes through unchanged.
                String shortened = name;
                if (shortened != null && shortened.length() > 20) {
                    shortened = shortened.substring(0, 20);
                }
                EventLog event = (EventLog) EventLog.newBuilder()
                        .setTimestamp(System.currentTimeMillis())
                        .setName(shortened).setValue(value).build();
                PingStore pingStore = PingStore.getInstance();
                TaskQueue queue = pingStore.pingScheduler;
                EventUploadTask task = new EventUploadTask(pingStore, event, 10000L);
                // The upload task is posted to the main thread, wrapped so that it runs on the
                // ping store's scheduler queue.
                MainThread.post(new QueuedRunnable(queue, task));
            }
        }
    }
}
