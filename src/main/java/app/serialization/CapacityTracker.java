package app.serialization;

public abstract class CapacityTracker {
    /**
     * Bit 0 of mask marks capacity as omitted; it then becomes size() + 1, e.g. size 4 gives 5.
     */
    public static void ensureCapacity$default(CapacityTracker tracker, int capacity, int mask, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: ensureCapacity");
        }
        if ((mask & 1) != 0) {
            capacity = tracker.size() + 1;
        }
        tracker.setValue(capacity);
    }

    public abstract Object getValue();

    public abstract void setValue(int capacity);

    public abstract int size();
}
