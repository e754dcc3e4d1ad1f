package app.core;

/**
 * Supplies the instance id.
 */
public final class InstanceIdSupplier implements Supplier {
    /**
     * Each call may generate and persist a new id when none is stored yet.
     */
    @Override
    public final Object get() {
        return InstanceId.getInstanceId();
    }
}
