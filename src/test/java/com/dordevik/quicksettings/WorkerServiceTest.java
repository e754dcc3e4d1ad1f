/*
 * Tests WorkerService's handling of the notification command and the three receivers that queue
 * it. handle() creates a fresh service, passes it an intent with the given action through
 * onHandleWork, and returns the class name of the service it started, or null if it started none.
 * The receiver test reads JobScheduler's pending jobs. The other tests set the first-launch and
 * notification-showing flags and the running-service list to show when BroadcastReceiverService is
 * started.
 */
package com.dordevik.quicksettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import app.quicksettings.DeviceToggles;
import com.dordevik.utils.ConnectivityChangeReceiver;
import com.dordevik.utils.PackageAddedReceiver;
import com.dordevik.utils.PhoneCallReceiver;

/** WorkerService's command and the receivers that send it. */
@RunWith(RobolectricTestRunner.class)
public class WorkerServiceTest {
    /**
     * The action string the service acts on; any other action is ignored.
     */
    private static final String COMMAND = "action.COMMAND_ENABLE_NOTIFICATION";
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    private String handle(String action) {
        // onHandleWork is called directly on the thread, so the work runs at once without going
        // through the job queue.
        Robolectric.buildService(WorkerService.class).create().get().onHandleWork(new Intent(action));
        // Reading the next started service consumes it, so each call sees only its own start.
        Intent started = shadowOf(app).getNextStartedService();
        return started == null ? null : started.getComponent().getClassName();
    }

    @Test
    public void eachReceiverQueuesTheCommand() {
        JobScheduler jobs = app.getSystemService(JobScheduler.class);
        new ConnectivityChangeReceiver().onReceive(app, new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        new PackageAddedReceiver().onReceive(app, new Intent(Intent.ACTION_PACKAGE_ADDED));
        new PhoneCallReceiver().onReceive(app, new Intent("android.intent.action.PHONE_STATE"));
        // Only the first pending job is checked: it carries id 1001 and targets WorkerService.
        assertEquals(1001, jobs.getAllPendingJobs().get(0).getId());
        assertEquals(new ComponentName(app, WorkerService.class), jobs.getAllPendingJobs().get(0).getService());
    }

    @Test
    public void theCommandStartsTheServiceOnFirstLaunch() {
        // With the first-launch flag at its default, the command starts the notification service.
        assertEquals(BroadcastReceiverService.class.getName(), handle(COMMAND));
    }

    @Test
    public void afterFirstLaunchItStartsOnlyAWantedNotificationWhoseServiceIsGone() {
        // After first launch, with the notification not wanted, the command starts nothing.
        DeviceToggles.saveBoolean(app, "isAppFirstLaunch", false);
        assertNull(handle(COMMAND));
        DeviceToggles.saveBoolean(app, "isNotificationShowing", true);
        // Once the notification is wanted, the command starts its service again.
        assertEquals(BroadcastReceiverService.class.getName(), handle(COMMAND));

        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, BroadcastReceiverService.class);
        // With the service listed as already running, the command does not start it a second time.
        shadowOf(app.getSystemService(ActivityManager.class)).setServices(Collections.singletonList(running));
        assertNull(handle(COMMAND));
    }

    @Test
    public void anUnknownActionIsIgnored() {
        // An action other than the command starts no service.
        assertNull(handle("action.UNKNOWN"));
    }
}
