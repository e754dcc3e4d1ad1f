/*
 * Runs the one-time setup for AppBrainPrefs in a fixed order. It opens the SDK prefs, loads or
 * creates the persisted experiment bits, derives buckets from them and releases
 * ExperimentState.ready. It then may swap the main handler, opens the other two prefs, sets
 * initState to 3, posts a ListRunner to the main handler and runs the queued background Runnables
 * inline on this thread.
 */
package app.core;

import android.os.Looper;

import app.ads.IntArrays;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

/**
 * Initializes the prefs, the experiment bits and then runs the pending tasks.
 */
public final class InitTask implements Runnable {
    public final AppBrainPrefs owner;

    public InitTask(AppBrainPrefs owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.sdkPrefs.initialize();
        ValueStore sdkPrefs = owner.sdkPrefs.prefs;
        String packageName = AppContext.get().getPackageName();
        CountDownLatch latch = ExperimentState.ready;
        boolean needExpBits = false;
        // Checks both unsaved and loaded values under the store lock, so a pending write is not
        // treated as missing.
        synchronized (sdkPrefs) {
            // Only if there isn't an ExpBits already, we should generate a new one.
            if (!sdkPrefs.pendingValues.containsKey("expbits")
                    && !sdkPrefs.values.containsKey("expbits")) {
                needExpBits = true;
            }
        }
        if (needExpBits) {
            // The package name plus the hex of a SecureRandom long, hashed to 64 bits and saved.
            ExperimentState.expBits =
                    HashUtil.hashToLong(
                            packageName + Long.toHexString((new SecureRandom()).nextLong()));
            new PrefsEditor(sdkPrefs).putLong("expbits",
                    ExperimentState.expBits).apply();
        } else {
            ExperimentState.expBits = sdkPrefs.getLong("expbits", -1);
        }
        // Only indices whose prefix entry is 8 get a hash of the hex expBits plus the index, e.g.
        // "1f3" for expBits 0x1f at index 3; entries 1 to 7 leave 0.
        ExperimentState.buckets = new long[IntArrays.prefix(8).length];
        String s = Long.toHexString(ExperimentState.expBits);
        for (int x = 0; x < ExperimentState.buckets.length; ++x) {
            switch (IntArrays.prefix(8)[x]) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                break;
            case 8:
                ExperimentState.buckets[x] = HashUtil.hashToLong(s + Integer.toString(x));
                break;
            default:
                throw null;
            }
        }
        // Released before the other prefs open, so waiters on experiment state don't wait for
        // them.
        latch.countDown();
        long value = ExperimentState.buckets[7];
        // Parity of the bucket read as an unsigned value.
        if ((value < 0 ? value ^ Long.MIN_VALUE : value) % 2 == 1) {
            MainThread.mainHandler = PlatformCompat.current().createHandler(
                    Looper.getMainLooper());
        }
        owner.internalPrefs.initialize();
        owner.externalPrefs.initialize();
        // Set before draining. runInBackground checks this under the same queue lock that
        // drainPending takes, so a later task runs directly instead of joining an already drained
        // list.
        owner.initState = 3; // Mark initialized before running blocks
        ListRunner listRunner = new ListRunner(this);
        MainThread.mainHandler.post(listRunner);
        ArrayList<Runnable> r = owner.backgroundQueue.drainPending();
        for (Runnable runnable : r) {
            runnable.run();
        }
    }
}
