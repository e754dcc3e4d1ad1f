/*
 * Resolves one string from comma-separated candidates, letting values stored in preferences
 * override the built-in ones. toString first looks in internalPrefs under the language key and, if
 * a value is found, splits it with no suffix. Otherwise it starts from key, which the value stored
 * under prefKey can replace, and a suffix from fallback, which the value stored under
 * fallbackSuffix can replace. It then appends that suffix to each comma-separated piece and
 * returns the first piece.
 */
package app.core;

import java.util.ArrayList;

public final class AppInfo {
    public final boolean enabled;
    public final String key;
    public final String fallback;
    public final String fallbackSuffix;
    public final String prefKey;
    public final String language;
    public final int priority;

    public AppInfo(ClientInfoBuilder builder) {
        this.key = builder.packageName;
        this.fallback = builder.platform;
        this.priority = builder.versionCode;
        this.enabled = builder.debug;
        this.prefKey = builder.sdkName;
        this.fallbackSuffix = builder.region;
        this.language = builder.language;
    }

    /**
     * Splits on commas and appends suffix to each piece when it is non-null; for example "a,b"
     * with "-x" gives [a-x, b-x]. String.split drops trailing empty pieces, so "a,," yields just
     * [a].
     */
    public final ArrayList<String> splitWithSuffix(String input, String suffix) {
        String[] parts = input.split(",");
        ArrayList<String> result = new ArrayList<>(parts.length);
        int i = 0;
        int len = parts.length;
        while (i < len) {
            String part = parts[i];
            if (suffix != null) {
                part = part + suffix;
            }
            result.add(i, part);
            i++;
        }
        return result;
    }

    @Override
    public final String toString() {
        String s;
        ArrayList<String> options = null;
        String lang = this.language;
        // A null language skips the stored lookup and goes straight to the key-based path.
        if (lang == null) {
            s = null;
        } else {
            ValueStore store = AppBrainPrefs.instance.internalPrefs.getPrefs();
            s = store.getString(lang, null);
        }
        if (s == null) {
            String prefKey = this.prefKey;
            String remote = this.key;
            if (prefKey != null) {
                ValueStore store = AppBrainPrefs.instance.internalPrefs.getPrefs();
                remote = store.getString(prefKey, remote);
            }
            String suffixKey = this.fallbackSuffix;
            String suffixVal = this.fallback;
            if (suffixKey != null) {
                ValueStore store = AppBrainPrefs.instance.internalPrefs.getPrefs();
                suffixVal = store.getString(suffixKey, suffixVal);
            }
            // For example key "p,q" with no stored overrides and fallback "_1" gives [p_1, q_1],
            // so toString returns "p_1".
            options = splitWithSuffix(remote, suffixVal);
        } else {
            // A stored per-language value is used without any suffix.
            options = splitWithSuffix(s, null);
        }
        return options.get(0);
    }
}
