/*
 * Collects install statistics from the packages passed to addPackage. It counts packages from
 * known installers, those installed in the last 30 or 7 days, and the earliest qualifying
 * non-system install. The time windows are fixed when the object is built.
 */
package app.ads;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import app.core.HashUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

public final class InstallStats {
    public static final HashSet<String> KNOWN_INSTALLER_PACKAGES;

    public int monthInstalls;
    public int weekInstalls;
    /**
     * 2592000000 ms is 30 days.
     */
    public final long monthAgo;
    /**
     * 604800000 ms is 7 days.
     */
    public final long weekAgo;
    public final ArrayList<PackageInfo> storePackages;
    /**
     * Only index 0 is incremented, once for each package whose hashed name is in KnownIdSet.
     */
    public final int[] flaggedCounts;
    public long earliestInstall;
    public int storeInstalls;

    static {
        KNOWN_INSTALLER_PACKAGES = new HashSet<String>(Arrays.asList("com.android.vending", "com.google.android.feedback"));
    }

    public InstallStats(long earliestInstall) {
        storePackages = new ArrayList<PackageInfo>();
        flaggedCounts = new int[2];

        this.earliestInstall = earliestInstall;
        monthAgo = System.currentTimeMillis() - 2592000000L;
        weekAgo = System.currentTimeMillis() - 604800000L;
    }

    public final void addPackage(PackageInfo p, String installerPackage) {
        // counts packages from a known installer and tracks the earliest non-system install among them;
        // also counts packages whose name hash is in the known set
        if (KNOWN_INSTALLER_PACKAGES.contains(installerPackage)) {
            storeInstalls++;
            long installTime = p.firstInstallTime;
            storePackages.add(p);
            if (installTime > monthAgo) {
                monthInstalls++;
            }
            if (installTime > weekAgo) {
                weekInstalls++;
            }
            // Times at or below the cutoff are skipped. An earliestInstall at or below the cutoff
            // counts as unset, so the first qualifying time replaces it, and after that only
            // earlier times do.
            if (installTime > 1199145600000L && (installTime < earliestInstall || earliestInstall <= 1199145600000L)) {
                ApplicationInfo appInfo = p.applicationInfo;
                // System apps never set earliestInstall.
                if (appInfo != null && (ApplicationInfo.FLAG_SYSTEM & appInfo.flags) == 0) {
                    earliestInstall = installTime;
                }
            }
        }
        // Runs for every package, whatever its installer.
        long hashed = HashUtil.hashToLong(p.packageName);
        // Only the low 32 bits of the hash are used in the lookup.
        int hashedInt = (int) hashed;
        if (KnownIdSet.ids.contains(hashedInt)) {
            flaggedCounts[0]++;
        }
    }
}
