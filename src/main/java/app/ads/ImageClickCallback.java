/*
 * Callback that ignores its value and, when invoked, sets the image view's click listener to the
 * one held in the ad's info.
 */
package app.ads;

import android.widget.ImageView;
import app.core.ValueCallback;

public final class ImageClickCallback implements ValueCallback {
    public final ImageView imageView;
    public final AdItem ad;

    public ImageClickCallback(ImageView imageView, AdItem ad) {
        this.imageView = imageView;
        this.ad = ad;
    }

    @Override
    public final void accept(Object unused) {
        imageView.setOnClickListener(ad.info.clickListener);
    }
}
