/*
 * Uploads each queued install event of the tracker, removing an event from tracker.clicks only
 * after a non-null response, and then schedules the next alarm and runs onDone. The tracker stays
 * locked for the whole upload, and the loop walks an array copy so removals do not disturb it.
 */
package app.ads;

import ads.InstallEvent;
import ads.PrefsMessage;
import app.core.BackgroundTask;
import app.core.ErrorLogger;
import app.net.ProtoClient;

public final class SendEventsTask extends BackgroundTask {
    public final long delayMillis;
    public final Runnable onDone;
    public final ClickTracker tracker;

    public SendEventsTask(ClickTracker tracker, long delayMillis, Runnable onDone) {
        this.delayMillis = delayMillis;
        this.onDone = onDone;
        this.tracker = tracker;
    }

    @Override
    public final Object doInBackground(Object[] unused) {
        synchronized (tracker) {
            for (InstallEvent event :
                    (InstallEvent[]) tracker.clicks.toArray(new InstallEvent[0])) {
                PrefsMessage response;
                // Any failure while sending or parsing ends the whole run with false, leaving this
                // event and all later ones queued.
                try {
                    ProtoClient client = ProtoRequestManager.getInstance();
                    com.appbrain.d.k1_2 parser = PrefsMessage.getParser();
                    byte[] bytes = client.send(event, "ev");
                    com.appbrain.d.z0_2 message;
                    if (bytes == null) {
                        message = null;
                    } else {
                        com.appbrain.d.t0_2 messageParser = (com.appbrain.d.t0_2) parser;
                        message = com.appbrain.d.z0_2.g(messageParser.a, bytes, bytes.length,
                                com.appbrain.d.t0_2.b);
                        // Reject a message that fails the initialization check.
                        if (message != null && !com.appbrain.d.z0_2.l(message, true)) {
                            throw new com.appbrain.d.x0_2(new com.appbrain.d.d2_2().getMessage());
                        }
                    }
                    response = (PrefsMessage) message;
                } catch (Exception e) {
                    return false;
                }
                // A null response keeps the event queued and moves on to the next one.
                if (response == null) {
                    ErrorLogger.logWarning("",
                            new IllegalStateException("Empty response saving SendAppEvent"));
                    continue;
                }
                tracker.clicks.remove(event);
            }
        }
        return true;
    }

    @Override
    public final void onPostExecute(Object result) {
        boolean success = (boolean) result;
        long delayToUse = delayMillis;
        // On failure a negative delay or one above 450000 becomes 450000, e.g. 900000 becomes
        // 450000 while 60000 stays; on success the given delay is used as is, even if negative.
        if (!success && (delayMillis < 0 || delayMillis > 450000L)) {
            delayToUse = 450000L;
        }
        JobAlarmScheduler.scheduleAlarm(delayToUse);
        onDone.run();
    }
}
