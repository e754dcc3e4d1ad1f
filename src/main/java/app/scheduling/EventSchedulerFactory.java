/*
 * A provider that creates a new EventScheduler on each get call, resolving its five dependencies
 * from the providers given at construction. The constructor, create and newInstance all take them
 * in EventScheduler's order: executor, backend registry, event store, event writer, runner.
 */
package app.scheduling;

import f0.b_2;

import java.util.concurrent.Executor;

import k0.u_2;

import x3.a_2;

public final class EventSchedulerFactory implements b_2 {
    public final a_2 backendRegistryProvider;
    public final a_2 eventStoreProvider;
    public final a_2 eventWriterProvider;
    public final a_2 executorProvider;
    public final a_2 runnerProvider;

    public EventSchedulerFactory(a_2 executor, a_2 backendRegistry, a_2 eventStore, a_2 eventWriter, a_2 runner) {
        this.executorProvider = executor;
        this.backendRegistryProvider = backendRegistry;
        this.eventStoreProvider = eventStore;
        this.eventWriterProvider = eventWriter;
        this.runnerProvider = runner;
    }

    public static EventSchedulerFactory create(a_2 executorProvider, a_2 backendRegistryProvider, a_2 eventStoreProvider, a_2 eventWriterProvider, a_2 runnerProvider) {
        return new EventSchedulerFactory(executorProvider, backendRegistryProvider, eventStoreProvider, eventWriterProvider, runnerProvider);
    }

    public static EventScheduler newInstance(Executor executor, e0.d_2 backendRegistry, u_2 eventStore, l0.d_2 eventWriter, m0.a_2 runner) {
        return new EventScheduler(executor, backendRegistry, eventStore, eventWriter, runner);
    }

    @Override
    public EventScheduler get() {
        // Each provider's value is cast to the type newInstance expects. A provider yielding
        // another type fails here with ClassCastException.
        return newInstance((Executor) this.executorProvider.get(), (e0.d_2) this.backendRegistryProvider.get(), (u_2) this.eventStoreProvider.get(), (l0.d_2) this.eventWriterProvider.get(), (m0.a_2) this.runnerProvider.get());
    }
}
