/*
 * Returns the install time in epoch seconds stored under "installed-since" in sdkPrefs, recording
 * the current time there on first use.
 */
package app.core;

public final class InstalledSinceSupplier implements Supplier {
    @Override
    public final Object get() {
        int storedValue;
        ValueStore store = AppBrainPrefs.instance.sdkPrefs.getPrefs();
        String key = "installed-since";
        try {
            storedValue = (int) store.getLong(key, 0L);
        } catch (Exception e) {
            storedValue = 0;
        }
        // Zero means absent or unreadable, so the current time is stored and returned.
        if (storedValue == 0) {
            storedValue = (int) (System.currentTimeMillis() / 1000);
            ValueStore writer = AppBrainPrefs.instance.sdkPrefs.getPrefs();
            PrefsEditor editor = new PrefsEditor(writer);
            AppBrainPrefs.applyEdits(editor.putInt(key, storedValue));
        }
        return Integer.valueOf(storedValue);
    }
}
