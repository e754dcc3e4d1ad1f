/*
 * Starts MainActivity once under Robolectric, with airplane mode taken from the airplane system
 * property, and prints the component name followed by one line per tile. Only a child of the main
 * layout that is a LinearLayout with an id and exactly two children counts as a tile. Its second
 * child is read as the label, and the tile is reported enabled when that label's text color equals
 * the enabled color, otherwise disabled.
 */
package com.dordevik.quicksettings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

import app.res.ColorRes;
import app.res.IdRes;

/**
 * Starts the app under Robolectric and prints what the main screen shows: each tile's label and
 * whether it shows enabled or disabled. Runs only on request (see README):
 * mvn -B -q test -Dtest=LaunchApp [-Dairplane=on]
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test
    public void launch() {
        // Any value other than "on", including a missing property, leaves airplane mode off.
        ShadowSettings.setAirplaneMode("on".equals(System.getProperty("airplane")));
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            // The enabled color is resolved once through the activity and compared as an int
            // against each label's current text color.
            int enabled = activity.getColor(ColorRes.color_switch_enabled_text);
            System.out.println("Started " + activity.getComponentName().flattenToShortString());
            ViewGroup tiles = activity.findViewById(IdRes.ll_activity_main);
            for (int i = 0; i < tiles.getChildCount(); i++) {
                View tile = tiles.getChildAt(i);
                // Other children are skipped before the cast below, so it never meets a view
                // without a second TextView child.
                if (!(tile instanceof LinearLayout) || tile.getId() == View.NO_ID || ((LinearLayout) tile).getChildCount() != 2) {
                    continue;
                }
                TextView label = (TextView) ((LinearLayout) tile).getChildAt(1);
                String state = label.getCurrentTextColor() == enabled ? "enabled" : "disabled";
                // Newlines in two-line labels become spaces so each tile prints on one line; for
                // example "50%\nBrightness" prints as "50% Brightness".
                System.out.println("  " + label.getText().toString().replace('\n', ' ') + ": " + state);
            }
        }
    }
}
