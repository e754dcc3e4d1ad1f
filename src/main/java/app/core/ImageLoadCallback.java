/*
 * Finishes one URL's fetch for ImageDownloader. It decodes the bytes outside any lock, then takes
 * the downloader's monitor. There it caches either the bitmap or the failure placeholder, updates
 * only the views still bound to this URL, and notifies every queued callback. Finally it clears
 * the URL's queues so later loads go through the cache or a fresh fetch. Missing data and decode
 * errors, including out of memory, all take the failure branch, which can hide the views.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import java.io.ByteArrayInputStream;
import java.lang.ref.SoftReference;
import java.util.AbstractMap;
import java.util.List;

public final class ImageLoadCallback implements ValueCallback {
    public final String url;
    public final boolean hideOnFail;
    public final ImageDownloader loader;

    public ImageLoadCallback(ImageDownloader loader, String url, boolean hideOnFail) {
        this.url = url;
        this.hideOnFail = hideOnFail;
        this.loader = loader;
    }

    @Override
    public final void accept(Object param) {
        FetchResult result = (FetchResult) param;
        Bitmap bitmap = null;
        // A null result or null data skips decoding and leads to the failure branch.
        if (result != null && result.data != null) {
            try {
                bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(result.data));
            } catch (OutOfMemoryError ignored) {
                // Running out of memory during decode counts as a failed download after a
                // collection is requested.
                System.gc();
            } catch (Exception e) {
                e.toString();
            }
        }
        ImageDownloader downloader = this.loader;
        String url = this.url;
        boolean hideOnFail = this.hideOnFail;
        // Locks the downloader, the same monitor its synchronized load uses, so the queues cannot
        // change while they are drained.
        synchronized (downloader) {
            if (bitmap == null) {
                // Cache the placeholder so failed URLs are not fetched again.
                CacheHolder cacheHolder = downloader.cache;
                Bitmap placeholder = downloader.placeholder;
                AbstractMap cache = cacheHolder.cache;
                if (placeholder == null) {
                    cache.put(url, null);
                } else {
                    cache.put(url, new SoftReference<Bitmap>(placeholder));
                }
                List<ImageView> views = downloader.viewsByUrl.get(url);
                if (views != null) {
                    for (ImageView view : views) {
                        // Skips views whose latest requested URL is now a different one, or that
                        // were already served from the cache.
                        if (view == null || !url.equals(downloader.viewUrls.get(view))) continue;
                        if (hideOnFail) {
                            view.setVisibility(View.GONE);
                        }
                        downloader.viewUrls.remove(view);
                    }
                }
                List<ValueCallback> cbs = (List<ValueCallback>) downloader.callbacksByUrl.get(url);
                if (cbs != null) {
                    for (ValueCallback cb : cbs) {
                        // Each callback is guarded so one exception neither skips the others nor
                        // leaves the URL's queues in place.
                        try {
                            cb.accept(null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Clearing both queues lets the next load for this URL hit the cached placeholder
                // instead of waiting on a finished fetch.
                downloader.viewsByUrl.remove(url);
                downloader.callbacksByUrl.remove(url);
            } else {
                // Computed once and then reused; if roundScaled(160.0f) returned 320, the cap
                // would be 320 × 320 = 102400 pixels.
                if (downloader.maxPixels == 0) {
                    int size = Density.roundScaled(160.0f);
                    downloader.maxPixels = Density.roundScaled(160.0f) * size;
                }
                int width = bitmap.getWidth();
                int totalPixels = bitmap.getHeight() * width;
                // Bitmaps over the cap are still shown and delivered but not cached, so a later
                // load for that URL downloads again.
                if (totalPixels <= downloader.maxPixels) {
                    AbstractMap cacheMap = downloader.cache.cache;
                    SoftReference<Bitmap> ref = new SoftReference<>(bitmap);
                    cacheMap.put(url, ref);
                }
                List<ImageView> views = downloader.viewsByUrl.get(url);
                if (views != null) {
                    for (ImageView view : views) {
                        if (view == null || !url.equals(downloader.viewUrls.get(view))) continue;
                        downloader.viewUrls.remove(view);
                        // VISIBLE undoes an earlier hide from a failed load.
                        view.setVisibility(View.VISIBLE);
                        view.setImageBitmap(bitmap);
                    }
                }
                List<ValueCallback> cbs = (List<ValueCallback>) downloader.callbacksByUrl.get(url);
                if (cbs != null) {
                    for (ValueCallback cb : cbs) {
                        try {
                            cb.accept(bitmap);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                downloader.viewsByUrl.remove(url);
                downloader.callbacksByUrl.remove(url);
            }
        }
    }
}
