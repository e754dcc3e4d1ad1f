/*
 * Reports free space on the data partition in KB, capped at Integer.MAX_VALUE, or -1 if StatFs
 * fails.
 */
package app.core;

import android.os.Environment;
import android.os.StatFs;

public abstract class StorageDeviceInfo extends WebViewDeviceInfo {

    @Override
    public final int getFreeStorageKb() {
        long freeKb = -1;
        try {
            StatFs stats =
                    new StatFs(Environment.getDataDirectory().getPath());
            // E.g. 1,000,000 available blocks of 4096 bytes give 4,000,000 KB.
            freeKb =
                    Math.min(
                            stats.getAvailableBlocksLong()
                                    * stats.getBlockSizeLong()
                                    / 1024, Integer.MAX_VALUE);
        } catch (Throwable t1) {
        }
        return (int) freeKb;
    }

}
