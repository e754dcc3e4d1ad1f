/*
 * Puts the power state of one display, preferring the default display among valid ones, above the
 * superclass screen flags.
 */
package app.core;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

public class DisplayDeviceInfo extends StorageDeviceInfo {

    @Override
    public final int getScreenFlags(Context context) {
        int displayFlags = 0;
        try {
            DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
            Display[] displays = displayManager.getDisplays();
            // Starts from index 0 and scans the rest. A valid default display wins at once;
            // otherwise the first valid display replaces an invalid index-0 one.
            if (displays != null && displays.length > 0) {
                Display display = displays[0];
                for (int x = 1; x < displays.length; x++) {
                    if (!displays[x].isValid()) {
                        continue;
                    }
                    Display curDisplay = displays[x];
                    if (curDisplay.getDisplayId() == Display.DEFAULT_DISPLAY) {
                        display = curDisplay;
                        break;
                    }
                    if (!display.isValid()) {
                        display = curDisplay;
                    }
                }
                // Odd by construction, so a reading is nonzero even for state 0; e.g. STATE_ON (2)
                // gives 5.
                displayFlags = display.getState() * 2 + 1;
            }
        } catch (Throwable t) {
            ErrorLogger.logWarning("Problem getting screenflags", t);
        }
        // Shifted left by two before the superclass value is added, so 5 becomes 20; on failure
        // only the superclass value is left.
        return (displayFlags << 2) + super.getScreenFlags(context);
    }
}
