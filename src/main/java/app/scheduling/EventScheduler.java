/*
 * Schedules an event asynchronously on the executor. It looks up the backend named by context.b(),
 * lets that backend transform the event, and then, inside runner.c, passes the result to
 * eventWriter.r and calls eventStore.a with 1. The callback receives null on success, an
 * IllegalArgumentException for an unregistered backend, or any exception thrown along the way.
 */
package app.scheduling;

import d0.p_2;
import d0.u_2;

import e0.k_2;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import m0.a_2;

public class EventScheduler implements EventSink {
    public final e0.d_2 backendRegistry;
    public final Executor executor;
    public final k0.u_2 eventStore;
    public final l0.d_2 eventWriter;
    public final a_2 runner;

    /**
     * Log records appear under d0.u_2's name, not this class's.
     */
    public static final Logger logger = Logger.getLogger(u_2.class.getName());

    public EventScheduler(Executor executor, e0.d_2 backendRegistry, k0.u_2 eventStore, l0.d_2 eventWriter, a_2 runner) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.eventStore = eventStore;
        this.eventWriter = eventWriter;
        this.runner = runner;
    }

    @Override
    public void schedule(final p_2 context, final d0.i event, final a0.i callback) {
        // schedule returns before any work happens, so lookups and errors surface only through the
        // callback.
        this.executor.execute(() -> {
            try {
                k_2 backend = this.backendRegistry.get(context.b());
                if (backend == null) {
                    String str = String.format("Transport backend '%s' is not registered", context.b());
                    logger.warning(str);
                    callback.a(new IllegalArgumentException(str));
                } else {
                    final d0.i decorated = backend.b(event);
                    // The write and the store call run together inside runner.c. If runner.c
                    // throws, the catch reports that exception and the null success callback is
                    // skipped.
                    this.runner.c(() -> {
                        this.eventWriter.r(context, decorated);
                        this.eventStore.a(context, 1);
                        return null;
                    });
                    callback.a(null);
                }
            } catch (Exception e) {
                logger.warning("Error scheduling event " + e.getMessage());
                callback.a(e);
            }
        });
    }
}
