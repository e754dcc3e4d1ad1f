/*
 * Drives one AdContainer's banner lifecycle. load() marks a request in progress and either reports
 * a result at once or starts a LoadTask. notifyRequestDone() passes whether an ad source exists to
 * the config's AdRequestListener and clears the loading flag. layoutContent() asks the current
 * AdViewSource for a holder at the stored width and height and swaps its view into the container,
 * and MeasureUpdateTask calls it when the measured size changes. reportSample() sends a bcsample
 * event once conditions allow, and the loaded flag keeps it from repeating.
 */
package app.ads;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import app.core.Density;
import app.core.HttpDefaults;
import app.core.TimedCache;
import banner.AdContainer;
import banner.AdRequestListener;

public final class AdViewController {
    public final MeasureUpdateTask layoutListener;
    public final VisibilityListener visibilityListener;
    public final BannerViewConfig callback;
    public final BannerHost container;
    public boolean loading;
    public AdViewSource adSource;
    public int width;
    public int height;
    public boolean requested;
    public boolean loaded;
    public AdViewHolder adContent;

    public AdViewController(final AdContainer containerIn, final BannerViewConfig callbackIn) {
        layoutListener = new MeasureUpdateTask(this);
        visibilityListener = new VisibilityListener(this);
        container = containerIn;
        callback = callbackIn;

        // Returns early unless the container reports isHidden(). Only then does the global
        // Density.scale get set from the display metrics.
        if (!containerIn.isHidden()) {
            return;
        }
        View view = containerIn.view;
        Resources resources = view.getContext().getResources();
        if (resources == null) {
            return;
        }
        Density.scale = resources.getDisplayMetrics().density;
    }

    public void reportSample() {
        // Nothing is reported until a source and its content exist and the container is attached
        // and not hidden. After the first report, loaded blocks any further ones.
        if (loaded || adSource == null || adContent == null) {
            return;
        }
        if (!((AdContainer) container).isAttached() || ((AdContainer) container).isHidden()) {
            return;
        }
        loaded = true;
        String label = adContent.label;
        EventReporter reporter = EventReporter.instance;
        reporter.report(label, "bcsample");
    }

    public void notifyRequestDone() {
        reportSample();
        AdRequestListener adRequest = callback.adRequest;
        boolean hasSource = adSource != null;
        if (adRequest != null) {
            // Listener exceptions are printed and swallowed, so the loading flag below is still
            // cleared.
            try {
                adRequest.onAdRequestDone(hasSource);
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
        loading = false;
    }

    public void load() {
        // loading blocks re-entry until notifyRequestDone resets it.
        if (loading) {
            return;
        }
        loading = true;
        // After the first request, later calls only re-report the current adSource through
        // notifyRequestDone.
        if (requested) {
            notifyRequestDone();
        } else {
            requested = true;
            LoadCallback loadCallback = new LoadCallback(this);
            boolean inEditMode = ((AdContainer) container).view.isInEditMode();
            // Edit mode, shouldShowAd() returning true, or a listed test device skips the cache
            // check and reports success at once.
            if (!inEditMode && !callback.shouldShowAd()) {
                AppBrainInitializer initializer = AppBrainInitializer.INSTANCE;

                boolean isTestDevice = initializer.testDevices.contains(initializer.deviceIdProvider.get());
                if (!isTestDevice) {
                    TimedCache timedCache = HttpDefaults.cache;
                    Object cachedValue;
                    synchronized (timedCache) {
                        cachedValue = timedCache.get();
                    }
                    // A cached value of -1 fails the request immediately without starting
                    // LoadTask.
                    if (((Integer) cachedValue).intValue() == -1) {
                        loadCallback.accept(Boolean.FALSE);
                        return;
                    }
                    // Here load returns with loading still true, since only notifyRequestDone
                    // clears it.
                    new LoadTask(this, loadCallback).execute(new Void[0]);
                    return;
                }
            }

            loadCallback.accept(Boolean.TRUE);
        }
    }

    /**
     * Create the ad to be used, if any.
     */
    public void layoutContent() {
        AdViewSource adSource = this.adSource;
        AdViewHolder adContent = null;
        if (adSource != null) {
            // A new holder is created on every call from the current width and height. A null
            // source or a null holder leaves the container empty.
            adContent = adSource.create(width, height);
        }
        this.adContent = adContent;
        if (adContent == null) {
            ((AdContainer) container).view.removeAllViews();
            return;
        }
        boolean showAndroidMarketAppAd = callback.shouldShowAd();
        // When shouldShowAd() is true, the view fills the container. Otherwise it gets exactly the
        // stored width and height. Both paths remove the old views first.
        if (showAndroidMarketAppAd) {
            View view = adContent.view;
            FrameLayout.LayoutParams fillParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            ((AdContainer) container).view.removeAllViews();
            if (view != null) {
                ((AdContainer) container).view.addView(view, fillParams);
            }
            return;
        }
        View view2 = adContent.view;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
        ((AdContainer) container).view.removeAllViews();
        if (view2 != null) {
            ((AdContainer) container).view.addView(view2, layoutParams);
        }
    }
}
