/*
 * Derives the scheduler config from the given flags through SchedulerConfig.f.
 */
package app.scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import n0.a_2;

public abstract class SchedulerConfigs {
    public static SchedulerConfig config(a_2 flags) {
        return SchedulerConfig.f(flags);
    }
}
