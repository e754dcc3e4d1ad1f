/*
 * Writes a generated instance id into the SDK prefs under the key that InstanceId.getInstanceId
 * reads back.
 */
package app.core;

import android.content.SharedPreferences;

/**
 * Persist the instance id in prefs.
 */
public final class PersistInstanceId implements Runnable {
    public final String instanceId;

    public PersistInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    @Override
    public final void run() {
        String instanceId = this.instanceId;
        ValueStore prefs =
                AppBrainPrefs.instance.sdkPrefs.getPrefs();
        SharedPreferences.Editor editor =
                new PrefsEditor(prefs).putString(
                        "prefixed_instance_id_key",
                        instanceId);
        // Run from the background executor, so this commits synchronously; on the main thread it
        // would apply asynchronously.
        AppBrainPrefs.applyEdits(editor);
    }
}
