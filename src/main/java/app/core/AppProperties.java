/*
 * Gathers application and device facts once, in the constructor, into final fields: package name,
 * manifest meta-data and target SDK, language, Android ID, installer, SIM and network codes,
 * signed version code, total memory and GL ES version. Each lookup that can fail is caught on its
 * own and falls back to -1, 0, an empty string or null, so construction goes on. It needs
 * AppContext to be set, and it ends by queueing a PrefetchTask through
 * AppBrainPrefs.runInBackground, which expects prefs initialization to have started.
 */
package app.core;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.List;

/**
 * Contains application-specific properties.
 */
public final class AppProperties {

    /**
     * The constructor does not assign this, so get() throws until a caller stores an instance
     * here.
     */
    public static volatile AppProperties instance;
    public final String language;
    public final String androidId;
    public final String installerPackage;
    public final int versionCode;
    public final int memoryMb;
    public final int glEsVersion;
    public final SimInfo simInfo;
    public final LazyValue loader;
    public volatile String packageName;
    /**
     * Stays -1 when the package lookup below fails.
     */
    public int targetSdk = -1;
    public final Bundle metaData;

    public AppProperties() {
        Context context = AppContext.get();
        packageName = context.getPackageName();
        Bundle manifestData;
        // A failed lookup leaves targetSdk at -1 and metaData null instead of aborting
        // construction.
        try {
            List entries = PackageUtils.packages;
            ApplicationInfo info = AppContext.get().getPackageManager()
                    .getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            targetSdk = info.targetSdkVersion;
            manifestData = info.metaData;
        } catch (Exception e) {
            ErrorLogger.logWarning("initManifestData", e);
            manifestData = null;
        }
        metaData = manifestData;
        PlatformCompat compat = PlatformCompat.current();
        // Static and shared, so only the first instance computes it and later instances reuse it.
        if (PlatformCompat.emulatorFlag == null) {
            PlatformCompat.emulatorFlag = compat.initEmulatorFlag(context);
        }
        String packageName = this.packageName;
        for (String prefix : PackageUtil.allowedPrefixes) {
            if (packageName.startsWith(prefix)) {
                packageName.substring(prefix.length());
                break;
            }
        }
        language =
                context.getResources().getConfiguration().locale.getLanguage();
        String id =
                Settings.Secure.getString(AppContext.get().getContentResolver(), "android_id");
        // Mapped to an empty string so the field is never null.
        androidId = id == null ? "" : id;
        String installer;
        // Both a null installer and an exception end as an empty string.
        try {
            List entries = PackageUtils.packages;
            installer = AppContext.get().getPackageManager()
                    .getInstallerPackageName(this.packageName);
            if (installer == null) {
                installer = "";
            }
        } catch (Exception e) {
            installer = "";
        }
        installerPackage = installer;
        if (metaData != null) {
            metaData.getString("flavor");
        }
        SimInfo simInfo;
        String networkCountry = "";
        String simCountry = "";
        String simOperator = "";
        // Each value starts empty; if the service is missing or a call throws, values already read
        // are kept and the rest stay empty.
        try {
            TelephonyManager tm = (TelephonyManager) AppContext.get()
                    .getSystemService(Context.TELEPHONY_SERVICE);
            networkCountry = tm.getNetworkCountryIso();
            if (networkCountry == null) {
                networkCountry = "";
            }
            simCountry = tm.getSimCountryIso();
            if (simCountry == null) {
                simCountry = "";
            }
            String operator = tm.getSimOperator();
            if (operator != null) {
                simOperator = operator;
            }
        } catch (Exception e) {
            // Ignore
        }
        simInfo = new SimInfo(networkCountry, simCountry, simOperator);
        this.simInfo = simInfo;
        // Is -1 on failure; see PackageUtil for the negated Play Store case.
        versionCode = PackageUtil.getSignedVersionCode(this.packageName);
        ActivityManager actManager =
                (ActivityManager) context
                        .getSystemService(Context.ACTIVITY_SERVICE);
        int memMb = 0;
        if (actManager != null) {
            try {
                ActivityManager.MemoryInfo memInfo =
                        new ActivityManager.MemoryInfo();
                actManager.getMemoryInfo(memInfo);
                // Integer division from bytes to MiB, e.g. 3,221,225,472 bytes gives 3072; any
                // Throwable gives 0.
                memMb = (int) (memInfo.totalMem / 1024 / 1024);
            } catch (Throwable e) {
                memMb = 0;
            }
        }
        memoryMb = memMb;
        int glev = 0;
        if (actManager != null) {
            // Major version in the upper 16 bits and minor in the lower, e.g. 0x30002 for 3.2;
            // stays 0 without an ActivityManager.
            glev = actManager.getDeviceConfigurationInfo().reqGlEsVersion;
        }
        glEsVersion = glev;
        DefaultSupplier s = new DefaultSupplier();
        loader = new LazyValue(s);
        PrefetchTask prefetchTask = new PrefetchTask(this);
        // Queued until prefs init completes; after that it runs on the background executor when
        // built on the main thread, otherwise inline before the constructor returns.
        AppBrainPrefs.instance.runInBackground(prefetchTask);
    }

    /**
     * Returns the singleton instance of this class.
     */
    public static AppProperties get() {
        if (instance == null) {
            throw new IllegalStateException(
                    "AppProperties.get() called before init()");
        }
        return instance;
    }
}
