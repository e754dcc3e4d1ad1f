/*
 * Marks the saved ping as present, starting from an empty event when none is stored, and saves it
 * back. It then pulls the stored update deadline forward to ten seconds from now if that is
 * sooner. The store's retry task is rescheduled the same way PingDeadlineTask does it.
 */
package app.ads;

import ads.AdEvent;
import ads.AdEventBuilder;
import app.core.AppBrainPrefs;
import app.core.DelayedPost;
import app.core.MainThread;
import app.core.PrefsEditor;
import app.core.ValueStore;

public final class PresencePingTask implements Runnable {
  public final PingStore pingStore;

  public PresencePingTask(PingStore store) {
    pingStore = store;
  }

  @Override
  public final void run() {
    com.appbrain.d.z0_2 ping = PingStore.loadPing();
    AdEventBuilder builder;
    if (ping == null) {
      builder = AdEvent.newBuilder();
    } else {
      builder = (AdEventBuilder) ping.q();
    }
    builder.setPresent();
    PingStore.savePing((AdEvent) builder.build());
    PingStore store = pingStore;
    long now = System.currentTimeMillis();
    AdSettings settings = AdSettings.instance;
    settings.getClass();
    ValueStore prefs = AppBrainPrefs.instance.sdkPrefs.getPrefs();
    long deadline = prefs.getLong("update_ping_deadline", Long.MAX_VALUE);
    long t = now + 10000;

    // Only an earlier deadline is written. Example: a deadline 60 s away moves to 10 s away; one 5
    // s away stays unchanged.
    if (t < deadline) {
      PrefsEditor editor = new PrefsEditor(AppBrainPrefs.instance.sdkPrefs.getPrefs());
      editor.putLong("update_ping_deadline", t);
      AppBrainPrefs.applyEdits(editor);
      // The value is read back after applying the edit, so the comparison uses what is stored.
      deadline = AppBrainPrefs.instance.sdkPrefs.getPrefs().getLong("update_ping_deadline",
          Long.MAX_VALUE);
      if (deadline < store.deadline) {
        store.deadline = deadline;
        // At least 1000 ms, even when the deadline has already passed.
        long delay = Math.max(1000L, deadline - System.currentTimeMillis());
        MainThread.runOnMain(new DelayedPost(store.pingScheduler, store.retryTask, delay));
      }
    }
  }
}
