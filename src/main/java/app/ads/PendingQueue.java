package app.ads;

import java.util.ArrayList;

/**
 * Starts successful, with empty lists and an installed count of 0.
 */
public final class PendingQueue {
    public final ArrayList<Object> packageNames;
    public final ArrayList<Object> urls;
    public int installedCount;
    public boolean success;

    public PendingQueue() {
        super();
        packageNames = new ArrayList();
        urls = new ArrayList();
        success = true;
    }

}
