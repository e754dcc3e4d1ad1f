/*
 * Loads remote bitmaps into ImageViews on the UI thread, sharing one in-flight fetch per URL. load
 * first checks a soft-reference cache. On a miss it queues the view and any callback under the
 * URL, and only the first request for that URL registers an ImageLoadCallback with the fetcher.
 * That callback later fills the cache and drains the queues. viewUrls records the latest URL for
 * each view, so a view rebound to another URL is skipped when an older download finishes. load
 * synchronizes on the instance, and ImageLoadCallback locks the same object.
 */
package app.core;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;

import app.ads.ImageClickCallback;

public final class ImageDownloader {
    /**
     * Shared instance, created on the first getInstance call under the class lock.
     */
    public static ImageDownloader instance;
    /**
     * A key here means a fetch for that URL is in flight; later loads for the same URL only join
     * its list.
     */
    public final HashMap<String, List<ImageView>> viewsByUrl = new HashMap<>();
    public final HashMap callbacksByUrl = new HashMap<>();
    /**
     * Holds the most recent URL requested for each view; weak keys let discarded views drop out.
     */
    public final WeakHashMap<ImageView, String> viewUrls = new WeakHashMap<>();
    /**
     * Cached in place of a real bitmap to mark a failed URL, and recognized by identity.
     */
    public final Bitmap placeholder = Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565);
    public final CacheHolder cache;
    public final KeyedCallbacks fetcher;
    /**
     * Zero until ImageLoadCallback computes the largest cacheable pixel count on the first
     * successful decode.
     */
    public int maxPixels;

    public ImageDownloader() {
        this.cache = new CacheHolder();
        this.fetcher = new KeyedCallbacks();
        this.maxPixels = 0;
    }

    public static synchronized ImageDownloader getInstance() {
        if (instance == null) {
            instance = new ImageDownloader();
        }
        return instance;
    }

    /**
     * hideOnFail hides the view with GONE when the URL is known to have failed.
     */
    public final synchronized void load(ImageView view, String url, boolean hideOnFail, ImageClickCallback callback) {
        if (!MainThread.isMainThread()) {
            throw new IllegalStateException("Call imagedownloader on the UI thread only.");
        }
        // Recorded before any early return, so an older pending download sees that the view has
        // moved on.
        this.viewUrls.put(view, url);
        boolean empty = TextUtils.isEmpty(url);
        if (empty) {
            if (callback != null) {
                callback.accept(null);
            }
            return;
        }
        CacheHolder cacheHolder = this.cache;
        // A soft reference whose bitmap the collector has reclaimed is dropped and treated as a
        // miss.
        SoftReference ref = (SoftReference) cacheHolder.cache.get(url);
        Object cached = ref == null ? null : ref.get();
        if (cached == null && ref != null) {
            cacheHolder.cache.remove(url);
        }
        Bitmap bitmap = (Bitmap) cached;
        if (bitmap != null) {
            // The placeholder marks a URL whose download failed.
            Bitmap placeholderBmp = this.placeholder;
            if (bitmap != placeholderBmp) {
                view.setVisibility(View.VISIBLE);
                view.setImageBitmap(bitmap);
                if (callback != null) {
                    callback.accept(bitmap);
                }
            } else {
                if (hideOnFail) {
                    view.setVisibility(View.GONE);
                }
                if (callback != null) {
                    callback.accept(null);
                }
            }
            // Removing the binding stops a pending download for an earlier URL from overwriting
            // this image.
            this.viewUrls.remove(view);
            return;
        }
        if (callback != null) {
            List callbacks = (List) this.callbacksByUrl.get(url);
            if (callbacks == null) {
                callbacks = new ArrayList<>();
                this.callbacksByUrl.put(url, callbacks);
            }
            callbacks.add(callback);
        }
        List<ImageView> views = this.viewsByUrl.get(url);
        if (views != null) {
            views.add(view);
            return;
        }
        ArrayList<ImageView> newList = new ArrayList<>();
        newList.add(view);
        this.viewsByUrl.put(url, newList);
        // Only the first request for a URL reaches this point, so each URL is fetched once until
        // its callback clears the queues.
        KeyedCallbacks keyedCallbacks = this.fetcher;
        ImageLoadCallback loadCallback = new ImageLoadCallback(this, url, hideOnFail);
        keyedCallbacks.register(url, loadCallback);
    }
}
