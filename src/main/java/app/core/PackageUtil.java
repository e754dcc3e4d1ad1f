/*
 * Holds a fixed list of package prefixes and gets a package's version code through the
 * PackageManager. For the Play Store package alone it also reads the signing certificates, digests
 * each with HashUtil.digestBytes, Base64-encodes the digest and compares it with a stored
 * constant. A match keeps the version code positive and no match negates it.
 */
package app.core;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;
import android.util.Base64;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Contains utility methods regarding packages.
 */
public abstract class PackageUtil {

    /**
     * Compared for equality with each encoded signature digest.
     */
    private static final String CROSS_PROMOTE_FIREBASE_TOKEN =
            "zen2II1nK1Sx2swLcCn16w";

    /**
     * The list of package prefixes of our own apps.
     */
    public final static List<String> allowedPrefixes = Collections
            .unmodifiableList(Arrays.asList("com.appspot.exampledevs.",
                    "com.sampleapps.", "com.appbrain.", "com.example_devs."));

    /**
     * Returns the version code of the given package. For the Play Store the
     * version code is negated unless its signature matches the expected one.
     * Returns -1 on failure.
     */
    public static int getSignedVersionCode(String packageName) {
        PackageInfo pi = null;
        try {
            // Signature flags are requested only for the Play Store; API 28 and up use signing
            // certificates, older levels use signatures.
            int flags = 0;
            if (packageName.equals("com.android.vending")) {
                if (Build.VERSION.SDK_INT >= 28) {
                    flags = PackageManager.GET_SIGNING_CERTIFICATES;
                } else {
                    flags = PackageManager.GET_SIGNATURES;
                }
            }
            List entries = PackageUtils.packages;
            pi = AppContext.get().getPackageManager().getPackageInfo(packageName, flags);
            if (!packageName.equals("com.android.vending")) {
                return pi.versionCode;
            }
            boolean multipleSigners;
            Signature[] signatures;
            if (Build.VERSION.SDK_INT < 28) {
                signatures = pi.signatures;
            } else {
                multipleSigners = pi.signingInfo.hasMultipleSigners();
                SigningInfo si = pi.signingInfo;
                // With several signers the current APK signers are checked; otherwise the whole
                // rotation history of the single signer is checked.
                if (multipleSigners) {
                    signatures = si.getApkContentsSigners();
                } else {
                    signatures = si.getSigningCertificateHistory();
                }
            }
            boolean found = false;
            for (Signature suspect : signatures) {
                byte[] sb = HashUtil.digestBytes(suspect.toByteArray());
                // Encoded URL-safe without wrapping or padding before the comparison.
                String signature = Base64.encodeToString(sb,
                        Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
                if (CROSS_PROMOTE_FIREBASE_TOKEN.equals(signature)) {
                    found = true;
                    break;
                }
            }
            int vc = pi.versionCode;
            // E.g. version 830 with no matching signature returns -830.
            return found ? vc : -vc;
        } catch (Throwable e) {
            e.printStackTrace();
            pi = null;
        }
        return pi == null ? -1 : pi.versionCode;
    }

}
