package app.ads;

/**
 * Loads the owner's URL. The follow-up task is posted on the loading container, so it runs on the
 * UI thread.
 */
public final class DelayedUrlLoader implements Runnable {
    public final OfferwallAd owner;

    public DelayedUrlLoader(OfferwallAd owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Load the page, then run the follow-up task after 2.5 seconds.
        owner.webView.loadUrl(owner.loader.get());
        owner.loadingContainer.postDelayed(new HideBannerTask(this), 2500);
    }
}
