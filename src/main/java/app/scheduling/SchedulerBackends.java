/*
 * Creates a new k0.b_2 backend from the context, clock and scheduler config on every call.
 */
package app.scheduling;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import k0.b_2;
import k0.u_2;

import n0.a_2;

public abstract class SchedulerBackends {
    public static u_2 backend(Context context, l0.d_2 clock, SchedulerConfig scheduleConfig, a_2 flags) {
        return new b_2(context, clock, scheduleConfig);
    }
}
