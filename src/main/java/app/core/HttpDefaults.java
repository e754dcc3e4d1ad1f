package app.core;

/**
 * Holds the default user agent and its cache.
 */
public abstract class HttpDefaults {
    /**
     * If http.agent is unset, this becomes "null (deferred init)".
     */
    public static final DelayedTask DEFAULT_USER_AGENT =
            new DelayedTask(
                    System.getProperty("http.agent") + " (deferred init)");
    /**
     * 14400000 ms is 4 hours.
     */
    public static final TimedCache cache = new TimedCache(14400000L,
            new MarketInstalledSupplier());
}
