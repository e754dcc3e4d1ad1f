/*
 * Runnable that passes its stored url to PackageUtils.launchApp when run.
 */
package app.ads;

import app.core.PackageUtils;

public final class UrlTask implements Runnable {
    public final String url;

    public UrlTask(String url) {
        this.url = url;
    }

    @Override
    public final void run() {
        PackageUtils.launchApp(url);
    }
}
