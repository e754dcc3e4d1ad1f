package app.ads;

public abstract class SharedHolder {
    /**
     * Single process-wide scheduler, created when this class is first loaded.
     */
    public static final InterstitialScheduler instance = new InterstitialScheduler();
}
