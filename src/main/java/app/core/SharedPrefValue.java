/*
 * Base for a lazily read preference value: the first get reads it once from the SDK prefs store
 * through the subclass's read, and every later get returns that same value. Subclasses supply
 * read, write and change notification.
 */
package app.core;

public abstract class SharedPrefValue implements Supplier {
    public Object value;
    public boolean loaded;
    public boolean loading;
    public final String key;
    public final long ttl;

    public abstract void notifyChange(ValueConsumer valueConsumer);

    public abstract Object read(ValueStore valueStore);

    public abstract void write(PrefsEditor prefsEditor, Object obj);

    public SharedPrefValue(String key, long ttl) {
        // The stored key is the given key with a suffix, so "x" becomes "x_timestamp".
        this.key = key.concat("_timestamp");
        this.ttl = ttl;
    }

    public final void load() {
        if (!this.loaded) {
            // Set before reading, so a later call never reads again even if this read fails.
            this.loaded = true;
            this.value = read(AppBrainPrefs.instance.sdkPrefs.getPrefs());
        }
    }

    @Override
    public final synchronized Object get() {
        load();
        return this.value;
    }
}
