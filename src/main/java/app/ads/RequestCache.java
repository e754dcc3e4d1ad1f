/*
 * Caches values by (type, slot, name) with an expiry and merges requests for the same key. The
 * first request for a key starts a FetchTask, and later ones only add their callbacks to the
 * pending list for that key.
 */
package app.ads;

import android.os.SystemClock;

import app.core.ValueCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class RequestCache {
    public static RequestCache instance;
    public final HashMap<CacheKey, ExpiringToken> cache;
    public final HashMap<CacheKey, List<ValueCallback>> pendingCallbacks;
    public String name;

    public RequestCache() {
        this.cache = new HashMap<>();
        this.pendingCallbacks = new HashMap<>();
    }

    public final void fetch(com.appbrain.g.r0_2 type, Integer slot, String name, ValueCallback callback) {
        CacheKey cacheKey = new CacheKey(type, slot, name);
        // An entry whose expiresAt has passed counts as a miss.
        ExpiringToken cachedValue = cache.get(cacheKey);
        boolean isCached = cachedValue != null && cachedValue.expiresAt > SystemClock.elapsedRealtime();
        if (isCached) {
            if (callback != null) {
                callback.accept(cachedValue.owner);
            }
        } else {
            // Checked before the list is created, so a key counts as pending even if its list is
            // empty because only null callbacks were given.
            boolean callbacksArePending = this.pendingCallbacks.containsKey(cacheKey);
            List<ValueCallback> callbacks = this.pendingCallbacks.get(cacheKey);
            if (callbacks == null) {
                callbacks = new ArrayList<>();
                this.pendingCallbacks.put(cacheKey, callbacks);
            }
            // A null callback still registers the key and can start a fetch, but nothing waits for
            // the result.
            if (callback != null) {
                callbacks.add(callback);
            }
            // only the first request for a key starts a fetch
            if (!callbacksArePending) {
                long cachedAt = SystemClock.elapsedRealtime();
                // The fetch gets the key and the elapsed-realtime timestamp taken when it was
                // started.
                new FetchTask(this, cacheKey, cachedAt).execute(new Void[0]);
            }
        }
    }
}
