/*
 * Robolectric tests of ScreenMonitor that record each listener callback as text in one buffer. The
 * tests then check the order and count of callbacks with a single string comparison. The shadow
 * PowerManager's interactive flag sets the state that register reports.
 */
package com.dordevik.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** ScreenMonitor tells its listener the screen state on register and on the screen broadcasts. */
@RunWith(RobolectricTestRunner.class)
public class ScreenMonitorTest {
    /**
     * Entries are space separated, so the final string shows both the order and the number of
     * callbacks.
     */
    private final StringBuilder events = new StringBuilder();

    private final ScreenMonitor.ScreenStateListener listener = new ScreenMonitor.ScreenStateListener() {
        @Override
        public void onScreenStateChanged(boolean screenOn) {
            events.append("changed:").append(screenOn).append(' ');
        }

        @Override
        public void onUserPresent() {
            events.append("present ");
        }

        @Override
        public void onScreenOff() {
            events.append("off ");
        }
    };

    @Test
    public void reportsTheStateOnRegisterAndTheScreenBroadcasts() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(PowerManager.class)).setIsInteractive(true);
        // Register reports at once: with the screen interactive, it gives "changed:true".
        new ScreenMonitor().register(app, listener);
        for (String action : new String[]{Intent.ACTION_SCREEN_OFF, Intent.ACTION_SCREEN_ON, Intent.ACTION_USER_PRESENT}) {
            app.sendBroadcast(new Intent(action));
        }
        // Sent broadcasts reach the receiver only when the main looper runs, so without this idle
        // only the register entry would be recorded.
        shadowOf(Looper.getMainLooper()).idle();
        // After the register entry, the three broadcasts are expected to map, in send order, to
        // "off", "changed:false" and "present".
        assertEquals("changed:true off changed:false present ", events.toString());
    }

    @Test
    public void reportsOffOnRegisterWhileTheScreenIsOff() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(PowerManager.class)).setIsInteractive(false);
        new ScreenMonitor().register(app, listener);
        // While the screen is not interactive, register is expected to call only onScreenOff, not
        // onScreenStateChanged.
        assertEquals("off ", events.toString());
    }
}
