/*
 * Reports whether the running app is an instant app, asking the package manager of the app-wide
 * context.
 */
package app.core;

import android.content.Context;

import java.util.List;

public class InstantAppCheck extends DisplayDeviceInfo {
    @Override
    public final boolean hasInstantApps(Context context) {
        List packages = PackageUtils.packages;
        return AppContext.get().getPackageManager().isInstantApp();
    }
}
