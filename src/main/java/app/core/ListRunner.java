package app.core;

import java.util.ArrayList;

public final class ListRunner implements Runnable {
    public final InitTask owner;

    public ListRunner(InitTask initTask) {
        this.owner = initTask;
    }

    @Override
    public final void run() {
        // drainPending hands back a batch of runnables, and they run in order on this thread.
        ArrayList runnables = this.owner.owner.mainQueue.drainPending();
        int size = runnables.size();
        for (int i = 0; i < size; i++) {
            ((Runnable) runnables.get(i)).run();
        }
    }
}
