/*
 * Holds one ClickTracker shared across the process, created when the class loads.
 */
package app.ads;

public abstract class ClickTrackerHolder {
    public static final ClickTracker shared = new ClickTracker();
}
