/*
 * Reads the stored ping deadline. When that deadline is earlier than the one the ping store has
 * scheduled, it records it and posts the retry task on the ping scheduler through the main thread.
 */
package app.ads;

import app.core.AppBrainPrefs;
import app.core.DelayedPost;
import app.core.MainThread;

public final class PingDeadlineTask implements Runnable {
  public final PingStore pingStore;

  public PingDeadlineTask(PingStore store) {
    pingStore = store;
  }

  @Override
  public final void run() {
    PingStore store = pingStore;
    AdSettings.instance.getClass();
    long deadline = AppBrainPrefs.instance.sdkPrefs.getPrefs().getLong("update_ping_deadline",
        Long.MAX_VALUE);
    // A missing key reads as Long.MAX_VALUE, which can never be below the store's deadline.
    if (deadline < store.deadline) {
      store.deadline = deadline;
      // The delay is at least one second, so a deadline already in the past still waits 1000 ms.
      long delay = Math.max(1000L, deadline - System.currentTimeMillis());
      MainThread.runOnMain(new DelayedPost(store.pingScheduler, store.retryTask, delay));
    }
  }
}
