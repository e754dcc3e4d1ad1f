/*
 * Runnable wrapper that calls WarmUp.execute when it is run.
 */
package app.ads;

public final class WarmUpTask implements Runnable {

    @Override
    public final void run() {
        WarmUp.execute();
    }
}
