/*
 * Lazily created singleton that keeps scheduling state for pings and persists one pending AdEvent
 * in a private app file. savePing overwrites that file with the whole event and loadPing reads it
 * back. Both swallow every exception.
 */
package app.ads;

import android.content.Context;

import ads.AdEvent;

import app.core.AppContext;
import app.core.TaskQueue;

import java.io.FileInputStream;
import java.io.OutputStream;
import java.util.HashMap;

public final class PingStore {

  public static PingStore instance;

  public final TaskQueue pingScheduler = new TaskQueue();
  public final HashMap counts;
  public final PingDeadlineTask deadlineTask;
  public final PingRetryTask retryTask;
  /**
   * Long.MAX_VALUE means no deadline is scheduled; PingUpdateTask lowers it when it posts the
   * retry task.
   */
  public long deadline = Long.MAX_VALUE;
  public long retryDelay = 60000;

  public PingStore() {
    counts = new HashMap();
    counts.put(4, 1);
    deadlineTask = new PingDeadlineTask(this);
    retryTask = new PingRetryTask(this);
  }

  /**
   * Synchronized, so concurrent first calls create only one instance.
   */
  public static synchronized PingStore getInstance() {
    if (instance == null) {
      instance = new PingStore();
    }
    return instance;
  }

  public static void savePing(AdEvent event) {
    try {
      OutputStream output =
          AppContext.get().openFileOutput("com.appbrain.ping", Context.MODE_PRIVATE);
      try {
        int size = event.a(null);
        com.appbrain.d.f2_2 coded =
            new com.appbrain.d.f2_2(output, size > 4096 ? 4096 : size);
        event.b(coded);
        if (coded.e > 0) {
          coded.A();
        }
      } finally {
        output.close();
      }
    } catch (Exception ignored) {
    }
  }

  /**
   * Returns null when the file is missing, unreadable or not a valid AdEvent; PingUpdateTask
   * treats null as nothing stored.
   */
  public static AdEvent loadPing() {
    try {
      FileInputStream input = AppContext.get().openFileInput("com.appbrain.ping");
      try {
        return AdEvent.parseFrom(input);
      } finally {
        input.close();
      }
    } catch (Exception ignored) {
    }
    return null;
  }
}
