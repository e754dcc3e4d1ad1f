/*
 * Wraps one AdConfig, fixed at construction.
 */
package app.ads;

/**
 * Holds a config.
 */
public final class ConfigHolder {
    public final AdConfig config;

    public ConfigHolder(AdConfig config) {
        this.config = config;
    }
}
