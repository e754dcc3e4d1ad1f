/*
 * Implements a SharedPreferences editor that writes straight into the owning ValueStore's maps
 * while holding the store's monitor, so each put is visible at once with nothing staged. Strings
 * go to one map; ints, longs, floats and booleans are all stored as longs in the other. Apply and
 * commit only bump the store's version and schedule one delayed flush.
 */
package app.core;

import android.content.SharedPreferences;

import java.util.Set;

public final class PrefsEditor implements SharedPreferences.Editor {
    public final ValueStore owner;

    public PrefsEditor(ValueStore valueStore) {
        this.owner = valueStore;
    }

    @Override
    public final SharedPreferences.Editor putString(String key, String value) {
        synchronized (this.owner) {
            this.owner.strings.put(key, value);
        }
        return this;
    }

    @Override
    public final SharedPreferences.Editor putStringSet(String key, Set<String> values) {
        // String sets have no backing map and are refused.
        throw new UnsupportedOperationException();
    }

    @Override
    public final SharedPreferences.Editor putInt(String key, int value) {
        synchronized (this.owner) {
            this.owner.longs.put(key, (long) value);
        }
        return this;
    }

    @Override
    public final SharedPreferences.Editor putLong(String key, long value) {
        synchronized (this.owner) {
            this.owner.longs.put(key, value);
        }
        return this;
    }

    @Override
    public final SharedPreferences.Editor putFloat(String key, float value) {
        synchronized (this.owner) {
            // The float's raw bits are stored, so 1.0f is kept as 1065353216, and readers must
            // convert the bits back.
            this.owner.longs.put(key, (long) Float.floatToIntBits(value));
        }
        return this;
    }

    @Override
    public final SharedPreferences.Editor putBoolean(String key, boolean value) {
        synchronized (this.owner) {
            // Booleans become 1 or 0 in the same long map.
            this.owner.longs.put(key, value ? 1L : 0L);
        }
        return this;
    }

    @Override
    public final SharedPreferences.Editor remove(String key) {
        // Removes from both maps because a key's type is not tracked.
        synchronized (this.owner) {
            this.owner.strings.remove(key);
            this.owner.longs.remove(key);
        }
        return this;
    }

    @Override
    public final SharedPreferences.Editor clear() {
        synchronized (this.owner) {
            this.owner.strings.clear();
            this.owner.longs.clear();
        }
        return this;
    }

    @Override
    public final boolean commit() {
        // Returns true without waiting for any write to disk.
        apply();
        return true;
    }

    @Override
    public final void apply() {
        // Incremented on every apply, even when a flush is already pending.
        this.owner.version.incrementAndGet();
        ValueStore valueStore = this.owner;
        // The flag lets only one ApplyRunnable be pending; applies made within the 100 ms delay
        // are written by that one flush.
        if (valueStore.scheduled.compareAndSet(false, true)) {
            MainThread.mainHandler.postDelayed(new ApplyRunnable(valueStore), 100L);
        }
    }
}
