/*
 * Startup check of the SDK setup. It first calls the device ID provider and localizes one entry.
 * It then skips the rest for the Play Store installer package and matching device brands.
 * Otherwise it checks that the manifest declares the SDK activity and both services, and that
 * INTERNET is granted. The first missing piece throws an IllegalStateException out of run() after
 * an error log line. Last, it stores whether the JavaScript interface is present in
 * initializer.enabled, and if it is absent it logs an error and posts a warning toast.
 */
package app.ads;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import app.core.AppContext;
import app.core.AppProperties;
import app.core.MainThread;
import app.core.PackageUtils;

import java.util.List;

public final class ManifestCheckTask implements Runnable {
    public final AppBrainInitializer initializer;

    public ManifestCheckTask(final AppBrainInitializer initializer) {
        this.initializer = initializer;
    }

    @Override
    public void run() {
        // Both calls discard their results. They sit before the early return, so they happen on
        // every run.
        initializer.deviceIdProvider.get();
        TextLocalizer.localize("en", 0);
        AppProperties properties = AppProperties.get();

        // Installs from the Play Store and GeneralMobile devices skip the setup checks.
        if ("com.android.vending".equals(properties.installerPackage) || Build.BRAND.contains("GeneralMobile")) {
            return;
        }
        Context context = AppContext.get();
        List packages = PackageUtils.packages;
        PackageManager packageManager = AppContext.get().getPackageManager();
        // The outer catch logs a general setup message for any RuntimeException, including the
        // ones thrown below, and then rethrows it unchanged.
        try {
            try {
                // A missing component throws NameNotFoundException, which is turned into an
                // IllegalStateException naming that component. The checks run in order, so only
                // the first missing piece is reported.
                packageManager.getActivityInfo(new ComponentName(context, "com.appbrain.AppBrainActivity"), 0);
            } catch (PackageManager.NameNotFoundException ex1) {
                throw new IllegalStateException("No AppBrainActivity defined in the manifest!");
            }
            try {
                packageManager.getServiceInfo(new ComponentName(context, "com.appbrain.AppBrainService"), 0);
            } catch (PackageManager.NameNotFoundException ex2) {
                throw new IllegalStateException("No AppBrainService defined in the manifest!");
            }
            try {
                packageManager.getServiceInfo(new ComponentName(context, "com.appbrain.AppBrainJobService"), 0);
            } catch (PackageManager.NameNotFoundException ex3) {
                throw new IllegalStateException("No AppBrainJobService defined in the manifest!");
            }
            // Any result other than PERMISSION_GRANTED fails.
            if (context.checkCallingOrSelfPermission("android.permission.INTERNET") != PackageManager.PERMISSION_GRANTED) {
                throw new IllegalStateException("Add the INTERNET permission to your Android manifest!");
            }

            // Reached only when every check passes.
            this.initializer.enabled = AppBrainInitializer.hasJavascriptInterface();
            if (!initializer.enabled) {
                Log.println(Log.ERROR, "AppBrain", "The AppBrain SDK requires changes to your ProGuard config! Please check https://tinyurl.com/appbrain-sdk for the correct AppBrain SDK setup.");
                // The warning is posted to the main-thread handler, because a toast cannot be
                // shown from an arbitrary thread.
                MainThread.mainHandler.post(new ProGuardWarningToast(context));
                return;
            }
        } catch (RuntimeException e) {
            Log.println(Log.ERROR, "AppBrain", "Please check https://tinyurl.com/appbrain-sdk for the correct AppBrain SDK setup.");
            throw e;
        }
    }
}
