package app.core;

import java.util.ArrayList;

/**
 * A wrapping object for {@link AppBrainPrefs}'s ArrayList fields, for the looping through
 * them. Used twice: for the main and background queue of that class.
 */
public final class PendingQueue {
    public final ArrayList<Runnable> pending;

    public PendingQueue(AppBrainPrefs owner) {
        this.owner = owner;
        this.pending = new ArrayList<Runnable>();
    }

    public final AppBrainPrefs owner;

    /**
     * Copy and clear happen under the same lock AppBrainPrefs takes when adding. Each task is
     * therefore either in this snapshot or kept for the next drain.
     */
    public final synchronized ArrayList<Runnable> drainPending() {
        ArrayList<Runnable> r = new ArrayList<Runnable>(this.pending);
        this.pending.clear();
        return r;
    }
}
