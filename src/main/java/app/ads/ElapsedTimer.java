/*
 * Records its creation time on the elapsed-realtime clock, alongside a two-second timeout.
 */
package app.ads;

import android.os.SystemClock;

public final class ElapsedTimer {
  public long timeoutMillis = 2000;
  public long startTime = SystemClock.elapsedRealtime();

  public ElapsedTimer() {}
}
