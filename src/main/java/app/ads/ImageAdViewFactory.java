/*
 * Creates an ImageView for an ad and starts loading the item's image URL into it through the
 * shared ImageDownloader, holding that downloader's lock. The load gets an ImageClickCallback
 * built from the view and the item.
 */
package app.ads;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.core.ImageDownloader;

public final class ImageAdViewFactory extends ViewFactory {
    @Override
    public View createView(final Context context, final AdItem adItem) {
        final ImageView imageView = new ImageView(context);
        ImageDownloader downloader = ImageDownloader.getInstance();

        synchronized (downloader) {
            downloader.load(imageView, adItem.imageUrl, true, new ImageClickCallback(imageView, adItem));
        }
        return imageView;
    }
}
