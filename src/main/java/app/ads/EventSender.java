package app.ads;

import android.util.SparseArray;
import app.core.MainThread;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class EventSender {
    public static final SparseArray<Object> entries = new SparseArray<Object>();
    public static final AtomicInteger counter = new AtomicInteger();

    /**
     * Posts an event for the given listener on the main thread. A listener id of -1 means there is no listener.
     */
    public static void post(int listener, int what) {
        // The id -1 means no listener, so the event is dropped before any runnable is created.
        if (listener == -1) {
            return;
        }
        final ListenerEventRunnable runnable = new ListenerEventRunnable(what, listener);
        MainThread.runOnMain(runnable);
    }
}
