/*
 * Accepts an event with its context and reports the outcome through the callback.
 */
package app.scheduling;

import d0.p_2;

public interface EventSink {
    void schedule(p_2 context, d0.i event, a0.i callback);
}
