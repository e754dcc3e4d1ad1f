/*
 * Robolectric tests for the overlay permission hint screen, each opening the activity through
 * open() and checking one way it closes. The first test checks the title text and the window's dim
 * settings (a 0.6 dim with FLAG_DIM_BEHIND set), then taps the card's outer container and expects
 * the activity to finish. The second taps the close button. The third advances the main looper
 * clock to show the self-close timer fires at 5000 ms and not at 4900 ms.
 */
package com.dordevik.permission.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import com.dordevik.quicksettings.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class OverlayPermissionHintActivityTest {

    /**
     * Builds the activity from an explicit intent for its own class and runs it through setup
     * (create, start, resume, visible), so each test starts with it on screen; callers close the
     * controller with try-with-resources.
     */
    private static ActivityController<OverlayPermissionHintActivity> open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OverlayPermissionHintActivity.class);
        return Robolectric.buildActivity(OverlayPermissionHintActivity.class, intent).setup();
    }

    @Test
    public void showsTheHintCardOverADimmedWindowAndClosesOnATap() {
        try (ActivityController<OverlayPermissionHintActivity> controller = open()) {
            OverlayPermissionHintActivity activity = controller.get();
            TextView title = activity.findViewById(R.id.content_title);
            assertEquals(activity.getString(R.string.usage_stats_guide_action), title.getText().toString());
            assertTrue(title.isShown());
            WindowManager.LayoutParams window = activity.getWindow().getAttributes();
            // A delta of 0f makes this an exact float comparison.
            assertEquals(0.6f, window.dimAmount, 0f);
            // The flags field packs many bits, so the dim flag is tested with a mask.
            assertTrue((window.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0);

            // the dimmed area around the card
            ((View) title.getParent().getParent()).performClick();

            // isFinishing is true once finish() has been called, even before Robolectric destroys
            // the activity.
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void closeButtonClosesIt() {
        try (ActivityController<OverlayPermissionHintActivity> controller = open()) {
            controller.get().findViewById(R.id.close_button).performClick();

            assertTrue(controller.get().isFinishing());
        }
    }

    @Test
    public void closesItselfAfterFiveSeconds() {
        try (ActivityController<OverlayPermissionHintActivity> controller = open()) {
            // At 4900 ms the five-second close is still pending, so the activity must not be
            // finishing yet.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
            assertFalse(controller.get().isFinishing());

            // The extra 100 ms brings the clock to exactly 5000 ms, so a task posted with that
            // delay now runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

            assertTrue(controller.get().isFinishing());
        }
    }
}
