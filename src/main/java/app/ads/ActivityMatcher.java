/*
 * Tests whether a ShowConfig applies to one activity class, stored by name only, and one boolean
 * flag that must equal the config's flag.
 */
package app.ads;

import ads.ShowConfig;
import android.app.Activity;

/**
 * Filter for an activity.
 */
public final class ActivityMatcher implements ResultFilter {
    public final String className;
    public final boolean flag;

    public ActivityMatcher(Activity activity, boolean flag) {
        this.className = activity.getClass().getName();
        this.flag = flag;
    }

    @Override
    public final boolean accepts(ShowConfig event) {
        if (flag != event.getActivityStartedParams().getFlag()) {
            return false;
        }
        // String.matches needs the pattern to cover the whole class name, so "a.b.Main" fails the
        // pattern "Main" but passes ".*Main".
        return className.matches(event.getActivityStartedParams().getActivityPattern());
    }
}
