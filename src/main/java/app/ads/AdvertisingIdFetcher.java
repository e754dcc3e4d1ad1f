/*
 * Fetches the advertising ID and hands the result to the waiting AdvertisingIdLoader through its
 * result field and latch.
 */
package app.ads;

import android.os.Debug;

import app.core.AppContext;

import java.io.IOException;

public final class AdvertisingIdFetcher implements Runnable {
  public final AdvertisingIdLoader loader;

  public AdvertisingIdFetcher(AdvertisingIdLoader loader) {
    this.loader = loader;
  }

  public final void run() {
    StringBoolPair result = null;

    if (!Debug.isDebuggerConnected()) {
      // Up to three attempts, retried only after an IOException.
      for(int counter = 0; counter < 3;) {
        try {
          try {
            result = AdIdReader.read(AppContext.get());
            break;
          } catch (IOException e) {
            Thread.sleep(500L);
            ++counter;
          }
        } catch (Throwable throwable) {
          break;
        }
      }
    }

    if (result == null) {
      try {
        result = AdvertisingIdLoader.loadFallback();
      } catch(Exception ignored) {
      }
    }

    // The result is set before countDown, so a released waiter sees it; it can still be null.
    loader.result = result;
    loader.latch.countDown();
  }
}
