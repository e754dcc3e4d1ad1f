/*
 * Holds one Supplier reference, volatile so a write is visible to other threads.
 */
package app.ads;

public final class OfferwallTaskHolder {
    public volatile Supplier cachedValue;

    public OfferwallTaskHolder() {
        super();
    }
}
