/*
 * Fetches the response for responseKey, records its suggest parameter on the impression builder,
 * and sorts its packages into installed and not installed before publishing the PendingQueue to
 * builderHolder.h.
 */
package app.ads;

import ads.AppOffer;
import ads.ImpressionInfoBuilder;
import app.core.PackageUtils;

/** Parses a response, records it on the impression builder and hands the result to waiting threads. */
public final class LoadResponseTask implements Runnable {
    public final String responseKey;
    public final com.appbrain.a.s_2 builderHolder;

    public LoadResponseTask(com.appbrain.a.s_2 builderHolder, String responseKey, long latency) {
        this.responseKey = responseKey;
        this.builderHolder = builderHolder;
    }

    @Override
    public final void run() {
        AppOffer response = com.appbrain.a.s_2.a(responseKey);
        PendingQueue result = new PendingQueue();
        ImpressionInfoBuilder impressionBuilder = builderHolder.d;
        if (response == null) {
            impressionBuilder.setSuggestParam("error");
            result.success = false;
        } else {
            impressionBuilder.setSuggestParam(response.getSuggestParam());
            // Installed packages only raise the count; the rest keep their URL at the same index,
            // e.g. three packages with one installed give installedCount 1 and two name and URL
            // entries.
            for (int i = 0; i < response.getPackageNameCount(); i++) {
                String pkg = response.getPackageName(i);
                if (PackageUtils.getPackageInfo2(pkg) != null) {
                    result.installedCount++;
                } else {
                    result.packageNames.add(pkg);
                    result.urls.add(response.getUrl(i));
                }
            }
        }
        // Threads waiting on the PendingQueue class monitor are woken only after h is set under
        // that same lock.
        synchronized (PendingQueue.class) {
            builderHolder.h = result;
            PendingQueue.class.notifyAll();
        }
    }
}
