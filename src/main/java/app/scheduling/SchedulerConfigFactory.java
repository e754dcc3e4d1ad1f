/*
 * A provider for the scheduler config. get fetches the flags, SchedulerConfigs.config turns them
 * into a SchedulerConfig, and the result passes through f0.d_2.d before being returned. A new
 * config is built on each call.
 */
package app.scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import f0.b_2;

import x3.a_2;

public final class SchedulerConfigFactory implements b_2 {
    public final a_2 buildFlagsProvider;

    public SchedulerConfigFactory(a_2 buildFlags) {
        this.buildFlagsProvider = buildFlags;
    }

    public static SchedulerConfig config(n0.a_2 flags) {
        return (SchedulerConfig) f0.d_2.d(SchedulerConfigs.config(flags));
    }

    public static SchedulerConfigFactory create(a_2 buildFlagsProvider) {
        return new SchedulerConfigFactory(buildFlagsProvider);
    }

    @Override
    public SchedulerConfig get() {
        return config((n0.a_2) this.buildFlagsProvider.get());
    }
}
