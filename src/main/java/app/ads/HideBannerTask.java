/*
 * Hides the loading container only while the stream is still open and the container is not already
 * GONE.
 */
package app.ads;

import android.view.View;

/**
 * Hides the loading view of an offerwall ad.
 */
public final class HideBannerTask implements Runnable {
	public final DelayedUrlLoader holder;

	public HideBannerTask(DelayedUrlLoader holder) {
		this.holder = holder;
	}

	@Override
	public final void run() {
		OfferwallAd ad = holder.owner;
		if (!ad.stream.isClosed() && ad.loadingContainer.getVisibility() != View.GONE) {
			ad.loadingContainer.setVisibility(View.GONE);
		}
	}
}
