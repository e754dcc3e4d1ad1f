package app.core;

/**
 * Result of one market lookup; timestamp is elapsedRealtime and packageName may be null.
 */
public final class MarketActivityCache {
    public String packageName;
    public long timestamp;
}
