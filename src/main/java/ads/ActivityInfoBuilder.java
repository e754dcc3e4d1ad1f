package ads;

import com.appbrain.d.p0_2;

public final class ActivityInfoBuilder extends p0_2 {
    public ActivityInfoBuilder() {
        super(ActivityInfo2.getDefaultInstance());
    }
}
