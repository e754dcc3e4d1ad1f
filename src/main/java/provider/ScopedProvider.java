package provider;

/**
 * Wraps a {@link Provider} and caches the first value it returns.
 *
 * <p>Fields set in multiple threads must be volatile to ensure the field is read accurately.
 */
public final class ScopedProvider implements Provider {
    /** Marker object indicating that value is not initialized 'yet'. */
    public static final Object UNINITIALIZED = new Object();

    /**
     * Value returned by a {@link Provider} factory. This value is cached and used in all subsequent
     * {@link #get()} invocations since we're dealing with scoped instances.
     */
    public volatile Object value = UNINITIALIZED;

    /** Provider instance for injected instances; cleared once the value has been resolved. */
    public volatile Provider factory;

    /**
     * @param factory A provider instance.
     */
    public ScopedProvider(Provider factory) {
        this.factory = factory;
    }

    /**
     * Wraps the provider with a {@link ScopedProvider} unless it already is one.
     *
     * @param provider A provider to scope.
     */
    public static Provider wrap(Provider provider) {
        Checks.checkNotNull(provider);
        if (provider instanceof ScopedProvider) {
            return provider; // already scoped
        }
        return new ScopedProvider(provider);
    }

    /**
     * Resolves current and provided value
     *
     * @param currentValue Current value.
     * @param newProvidedValue New value.
     */
    private static Object reconcile(Object currentValue, Object newProvidedValue) {
        // if no value has been assigned to the instance so far then return the newly provided value.
        if (currentValue == UNINITIALIZED) {
            return newProvidedValue;
        }
        // A value was stored while the factory ran; it has to be the same instance.
        if (currentValue != newProvidedValue) {
            throw new IllegalStateException(
                    "Scoped provider was invoked recursively returning different results: "
                            + currentValue
                            + " & "
                            + newProvidedValue
                            + ". This is likely due to a circular dependency.");
        }
        return newProvidedValue;
    }

    /** Returns value that the factory returns. */
    public final synchronized Object resolve() {
        Object providerValue = value;
        if (providerValue == UNINITIALIZED) {
            providerValue = factory.get();
            // check if value has been assigned after calling factory.get() because we are in a
            // recursive dependency situation
            providerValue = reconcile(value, providerValue);
            value = providerValue;
            factory = null;
        }
        return providerValue;
    }

    @Override
    public Object get() {
        Object maybeValue = value;
        return maybeValue != UNINITIALIZED ? maybeValue : resolve();
    }
}
