/*
 * Opens an app's store listing. It first checks the network and shows a toast if there is none. If
 * the Play Store package is installed and enabled, it sends a market: link straight to that
 * package's activity; otherwise it opens the web listing with whatever handles the link. Every
 * launch goes through startActivitySafely, and launch failures are swallowed, so the no-network
 * toast is the only feedback a caller gets.
 */
package app.quicksettings;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.Toast;

import com.safedk.android.utils.Logger;

import app.res.StringIds;

import java.util.ArrayList;
import java.util.List;

public abstract class MarketUtils {
    /**
     * Returns false when the package is absent; an installed but disabled app also gives false.
     */
    public static boolean isPackageEnabled(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).applicationInfo.enabled;
        } catch (PackageManager.NameNotFoundException ignored) {
            return false;
        }
    }

    public static boolean isPlayStoreEnabled(Context context) {
        try {
            return context.getPackageManager().getPackageInfo("com.android.vending", 0).applicationInfo.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void openInMarket(final Context context, final String appId, final String suffix) {
        if (!DeviceToggles.isNetworkAvailable(context)) {
            Toast.makeText(context, StringIds.connection_unavailable, Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            if (isPlayStoreEnabled(context)) {
                Uri uri = Uri.parse("market://details?id=" + appId + suffix);
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                List<ResolveInfo> matches = new ArrayList<>();
                PackageManager packageManager = context.getPackageManager();
                List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(intent, 0);
                // Every resolved activity from the store package gets started, not just the first.
                // One that throws ActivityNotFoundException is skipped by the inner catch, and the
                // loop continues.
                for (int i = 0; i < resolveInfos.size(); i++) {
                    if (resolveInfos.get(i).activityInfo.packageName.equals("com.android.vending")) {
                        ComponentName componentName = new ComponentName("com.android.vending", resolveInfos.get(i).activityInfo.name);
                        intent.setComponent(componentName);
                        // Required when starting from the application context.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        try {
                            startActivitySafely(context.getApplicationContext(), intent);
                        } catch (ActivityNotFoundException ignored) {
                        }
                    }
                }
            } else {
                // Without an enabled store app, the https listing opens in whichever app resolves
                // the link.
                openUrl(context, "https://play.google.com/store/apps/details?id=" + appId + suffix);
            }
        } catch (Exception ignored) {
        }
    }

    public static void openUrl(final Context context, final String url) {
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            // setFlags replaces any existing flags with NEW_TASK, which starting an activity from
            // a non-activity context requires.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivitySafely(context, intent);
        } catch (Exception ignored) {
        }
    }

    public static void startActivitySafely(final Context context, final Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent is dropped silently and nothing is started.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
