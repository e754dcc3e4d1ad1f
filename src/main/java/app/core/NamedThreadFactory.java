/*
 * Creates threads named "_AsyncTask #1", "_AsyncTask #2" and so on; the atomic counter keeps
 * numbers distinct across concurrent calls.
 */
package app.core;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Generates named threads.
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final AtomicInteger threadCount = new AtomicInteger(1);

    @Override
    public final Thread newThread(Runnable task) {
        return new Thread(task, "_AsyncTask #"
                + this.threadCount.getAndIncrement());
    }
}
