/*
 * Holds one InterstitialScheduler, created when this class is initialized, for shared use.
 */
package app.ads;

public abstract class InterstitialSchedulerHolder {
    public static final InterstitialScheduler instance = new InterstitialScheduler();
}
