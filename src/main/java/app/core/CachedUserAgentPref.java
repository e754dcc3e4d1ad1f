/*
 * Stores one user agent string in prefs under a fixed key and gives the base class that key with a
 * one-day lifetime; reads fall back to the constructor's default.
 */
package app.core;

/**
 * Keeps the cached user agent in prefs.
 */
public abstract class CachedUserAgentPref extends SharedPrefValue {
    public final String defaultValue;
    public final String prefKey;

    public CachedUserAgentPref(String defaultValue) {
        // 24 * 3600 * 1000 = 86,400,000 ms.
        super("cached_user_agent", 24 * 3600 * 1000L);
        this.defaultValue = defaultValue;
        this.prefKey = "cached_user_agent";
    }

    @Override
    public final Object read(ValueStore valueStore) {
        return valueStore.getString(prefKey, defaultValue);
    }

    @Override
    public final void write(PrefsEditor prefsEditor, Object o) {
        String s = (String) o;
        prefsEditor.putString(prefKey, s);
    }
}
