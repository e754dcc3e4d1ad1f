package app.core;

/**
 * Result of one market lookup; timestamp is elapsedRealtime and activityName may be null.
 */
public final class MarketActivityCache {
    public String activityName;
    public long timestamp;
}
