/*
 * Runnable that calls get on the owner's loader, so whichever thread runs it pays the cost of
 * producing that value.
 */
package app.core;

public final class PrefetchTask implements Runnable {
    public final AppProperties owner;

    public PrefetchTask(AppProperties owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.loader.get();
    }
}
