package app.core;

import android.util.Base64;

import java.security.SecureRandom;

/**
 * Holder for a prefixed instance id, which is generated on first use and then
 * persisted in prefs.
 */
public abstract class InstanceId {
    public static final LazyValue instanceIdLoader =
            new LazyValue(new InstanceIdSupplier());

    /**
     * A new id is returned at once, while saving it happens on the executor.
     */
    public static String getInstanceId() {
        String instanceId =
                AppBrainPrefs.instance.sdkPrefs.getPrefs().getString("prefixed_instance_id_key", null);
        if (instanceId != null) {
            return instanceId;
        }

        // Still need to make the id.
        byte[] b = new byte[9]; // Need byte[] that can be written to the
        // preferences and has a length
        // that is a multiple of 3.
        (new SecureRandom()).nextBytes(b);
        // 9 bytes encode to exactly 12 Base64 characters with no padding, so with "2:" the id has
        // 14 characters.
        String newId = "2:" + Base64.encodeToString(b,
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        PersistInstanceId persistInstanceId = new PersistInstanceId(newId);
        BackgroundTask.executor.execute(persistInstanceId);
        return newId;
    }
}
