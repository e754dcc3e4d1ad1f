package app.ads;

public final class ConfigHolder2 {
    /**
     * Volatile, so a value written by one thread is seen by readers on others without locking.
     */
    public volatile Supplier cachedValue;

    public ConfigHolder2() {
        super();
    }
}
