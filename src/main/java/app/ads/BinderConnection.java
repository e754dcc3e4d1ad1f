/*
 * ServiceConnection that hands the bound service's IBinder to another thread through a blocking
 * queue that the caller supplies. Disconnection is ignored.
 */
package app.ads;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

public final class BinderConnection implements ServiceConnection {
  public final LinkedBlockingQueue binderQueue;

  public BinderConnection(LinkedBlockingQueue linkedBlockingQueue) {
    binderQueue = linkedBlockingQueue;
  }

  @Override
  public void onServiceConnected(
      ComponentName name, IBinder service) {
    try {
      // If the thread is interrupted while put waits for room, the binder is dropped and nothing
      // reaches the queue.
      binderQueue.put(service);
    } catch (InterruptedException ignored) {
    }
  }

  @Override
  public void onServiceDisconnected(ComponentName name) {
  }
}
