/*
 * Holds one named ValueStore for AppBrainPrefs. initialize opens or reuses the store from the
 * shared ValueStore.instances map, publishes it and counts down the latch. getPrefs blocks on that
 * latch only while the owner's initState is 2.
 */
package app.core;

import android.content.Context;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Contains a single preference object.
 */
public final class PrefsHolder {
    public final CountDownLatch initLatch;
    public final String name;
    public volatile ValueStore prefs;
    public final AppBrainPrefs owner;

    public PrefsHolder(AppBrainPrefs owner, String name) {
        this.owner = owner;
        this.initLatch = new CountDownLatch(1);
        this.name = name;
    }

    public final void awaitInit() {
        try {
            // Waits at most one minute; both a timeout and an interrupt become a RuntimeException.
            boolean doneInTime = this.initLatch.await(1, TimeUnit.MINUTES);
            if (!doneInTime) {
                throw new InterruptedException();
            }
        } catch (InterruptedException e) {
            throw new RuntimeException(
                    "Timeout waiting for SharedPreferences to initialize.");
        }
    }

    public final ValueStore getPrefs() {
        ValueStore p = this.prefs;
        // In state 1 or 3 this returns at once, so the result can be null before initialization
        // starts.
        if (p == null && owner.initState == 2) {
            awaitInit();
            p = this.prefs;
        }
        return p;
    }

    public final void initialize() {
        String name = this.name;
        Context context = AppContext.get();
        HashMap instances = ValueStore.instances;
        ValueStore store;
        // Holders with the same name share one store.
        synchronized (instances) {
            store = (ValueStore) instances.get(name);
            if (store == null) {
                store = ValueStore.open(name, context);
                instances.put(name, store);
            }
        }
        // Published before the countdown, so a woken waiter sees the store.
        this.prefs = store;
        this.initLatch.countDown();
    }
}
