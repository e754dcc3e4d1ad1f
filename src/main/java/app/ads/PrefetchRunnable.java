/*
 * Runnable whose only work is calling get on the holder's loader.
 */
package app.ads;

public final class PrefetchRunnable implements Runnable {
    public final OfferwallAd holder;

    public PrefetchRunnable(OfferwallAd holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        holder.loader.get();
    }
}
