package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Collects callbacks per key. Only starts one fetch task per key, even if
 * there are multiple callbacks registered for that key.
 */
public final class KeyedCallbacks {
    public final HashMap<String, List<ImageLoadCallback>> listeners =
            new HashMap<String, List<ImageLoadCallback>>();

    /**
     * Only the first callback for a key creates the list and starts a fetch. Later ones just join
     * it. Holding the lock on listeners keeps two threads from both starting a fetch.
     */
    public final void register(String key, ImageLoadCallback callback) {
        synchronized (listeners) {
            List<ImageLoadCallback> s = listeners.get(key);
            if (s != null) {
                s.add(callback);
            } else {
                s = new ArrayList<ImageLoadCallback>();
                s.add(callback);
                listeners.put(key, s);
                UrlFetchTask fetchTask = new UrlFetchTask(this, key);
                fetchTask.execute((Void) null);
            }
        }
    }

}
