/*
 * A provider that builds a new k0.b_2 backend on each get call. get pulls the context, clock,
 * config and flags from four providers, hands them to SchedulerBackends.backend, and passes the
 * result through f0.d_2.d before returning it.
 */
package app.scheduling;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import f0.b_2;

import k0.u_2;

import x3.a_2;

public final class BackendFactory implements b_2 {
    public final a_2 applicationContextProvider;
    public final a_2 buildFlagsProvider;
    public final a_2 clockProvider;
    public final a_2 configProvider;

    /**
     * Parameters come in the order context, clock, config, flags, which differs from the field
     * order. create and backend keep this same order.
     */
    public BackendFactory(a_2 applicationContext, a_2 clock, a_2 config, a_2 buildFlags) {
        this.applicationContextProvider = applicationContext;
        this.clockProvider = clock;
        this.configProvider = config;
        this.buildFlagsProvider = buildFlags;
    }

    public static BackendFactory create(a_2 applicationContextProvider, a_2 clockProvider, a_2 configProvider, a_2 buildFlagsProvider) {
        return new BackendFactory(applicationContextProvider, clockProvider, configProvider, buildFlagsProvider);
    }

    public static u_2 backend(Context context, l0.d_2 clock, SchedulerConfig config, n0.a_2 flags) {
        return (u_2) f0.d_2.d(SchedulerBackends.backend(context, clock, config, flags));
    }

    @Override
    public u_2 get() {
        // Nothing is cached; each call resolves all four providers again and builds a fresh
        // backend.
        return backend((Context) this.applicationContextProvider.get(), (l0.d_2) this.clockProvider.get(), (SchedulerConfig) this.configProvider.get(), (n0.a_2) this.buildFlagsProvider.get());
    }
}
