/*
 * Records one ping by appending an impression with the given tag and type to the stored AdEvent.
 * It then makes sure a send is scheduled within about 10 seconds. The deadline is kept both in
 * preferences and in the PingStore, and each copy only ever moves earlier.
 */
package app.ads;

import ads.AdEvent;
import ads.AdEventBuilder;
import ads.AdImpressionBuilder;
import ads.BannerConfig;

import app.core.AppBrainPrefs;
import app.core.DelayedPost;
import app.core.MainThread;
import app.core.PrefsEditor;

public final class PingUpdateTask implements Runnable {

  public final String pingTag;
  public final int pingType;
  public final PingStore pingStore;

  public PingUpdateTask(PingStore pingStore, String pingTag, int pingType) {
    this.pingTag = pingTag;
    this.pingType = pingType;
    this.pingStore = pingStore;
  }

  @Override
  public void run() {
    AdImpressionBuilder impression = BannerConfig.newBuilder();
    impression.setLabel(pingTag);
    impression.setNumber(pingType);

    // A missing or unreadable stored ping starts a fresh event; otherwise the new impression is
    // added to the impressions already saved.
    AdEvent storedPing = PingStore.loadPing();
    AdEventBuilder builder;
    if (storedPing == null) {
      builder = AdEvent.newBuilder();
    } else {
      builder = (AdEventBuilder) storedPing.q();
    }
    builder.addAdImpression(impression);
    PingStore.savePing((AdEvent) builder.a());

    PingStore store = pingStore;
    long deadline = System.currentTimeMillis() + 10000;
    AppBrainPrefs prefs = AppBrainPrefs.instance;
    // An absent preference reads as Long.MAX_VALUE. Example: a stored deadline 4 s from now beats
    // now+10 s, so nothing changes and earlier pings keep their slot. Repeated pings never push
    // the send later.
    if (deadline < prefs.provider.get().getLong("update_ping_deadline", Long.MAX_VALUE)) {
      PrefsEditor editor = new PrefsEditor(prefs.provider.get());
      editor.putLong("update_ping_deadline", deadline);
      AppBrainPrefs.commit(editor);
      // Reading back after the commit compares the value actually stored against the in-memory
      // deadline.
      long savedDeadline = prefs.provider.get().getLong("update_ping_deadline", Long.MAX_VALUE);
      if (savedDeadline < store.deadline) {
        store.deadline = savedDeadline;
        // The retry task runs on store.pingScheduler after at least 1 s, even if the deadline has
        // already passed.
        long delay = Math.max(1000L, savedDeadline - System.currentTimeMillis());
        MainThread.runOnMain(new DelayedPost(store.pingScheduler, store.retryTask, delay));
      }
    }
  }
}
