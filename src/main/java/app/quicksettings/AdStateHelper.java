package app.quicksettings;

import com.dordevik.quicksettings.MainApplication;

/**
 * Ad-related state of the main screen: whether it is destroyed, and whether the user has rated
 * the app (kept in the app's preferences, so the rate dialog stays away across launches).
 */
public abstract class AdStateHelper {
    public static boolean mainActivityDestroyed;

    public static void setMainActivityDestroyed(boolean destroyed) {
        mainActivityDestroyed = destroyed;
    }

    public static void setRated(boolean rated) {
        DeviceToggles.saveBoolean(MainApplication.getContext(), "isRated", rated);
    }

    public static boolean shouldSkipRateDialog() {
        return DeviceToggles.getBoolean(MainApplication.getContext(), "isRated", false);
    }
}
