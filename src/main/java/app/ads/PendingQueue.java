package app.ads;

import java.util.ArrayList;

/**
 * Starts open, with empty lists and size 0.
 */
public final class PendingQueue {
    public final ArrayList<Object> items;
    public final ArrayList<Object> callbacks;
    public int size;
    public boolean open;

    public PendingQueue() {
        super();
        items = new ArrayList();
        callbacks = new ArrayList();
        open = true;
    }

}
