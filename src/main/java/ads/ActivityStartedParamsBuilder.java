/*
 * Builder that starts from ActivityStartedParams' shared default instance.
 */
package ads;

import com.appbrain.d.p0_2;

public final class ActivityStartedParamsBuilder extends p0_2 {
    public ActivityStartedParamsBuilder() {
        super(ActivityStartedParams.getDefaultInstance());
    }
}
