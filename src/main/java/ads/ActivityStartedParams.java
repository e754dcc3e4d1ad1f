/*
 * Holds a message with an activity name and an only-on-new-activity flag, read through two
 * getters. One default instance is built at class load and passed to z0_2.k. i() serves the
 * runtime by operation index: that instance, fresh instances, builders, a field table and a lazily
 * made parser.
 */
package ads;

import com.appbrain.d.k1_2;
import com.appbrain.d.t0_2;
import com.appbrain.d.y1_2;
import com.appbrain.d.z0_2;

import app.ads.IntArrays;

public final class ActivityStartedParams extends z0_2 {
    public static final int ACTIVITY_NAME_FIELD_NUMBER = 1;
    public static final int ONLY_ON_NEW_ACTIVITY_FIELD_NUMBER = 2;
    /**
     * Created on first request in i(). It is volatile so that the unlocked first read sees a fully
     * built parser.
     */
    private static volatile k1_2 PARSER;
    private static final ActivityStartedParams DEFAULT_INSTANCE = new ActivityStartedParams();
    private int bitField0_;
    private boolean onlyOnNewActivity_;
    private String activityName_ = "";

    static {
        z0_2.k(ActivityStartedParams.class, DEFAULT_INSTANCE);
    }

    public static ActivityStartedParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object i(int method) {
        // Dispatches the message runtime's operations by their index.
        int index = IntArrays.toZeroBased(method);
        // Indexes 0 and 2 to 6 are handled. 1 and any other value reach default, where throw null
        // raises a NullPointerException.
        switch (index) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fields = {"bitField0_", "activityName_", "onlyOnNewActivity_"};
                return new y1_2(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new ActivityStartedParams();
            case 4:
                return new ActivityStartedParamsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                k1_2 parser = PARSER;
                if (parser == null) {
                    // Reading again under the class lock means only one t0_2 is ever stored, even
                    // when two threads both miss the first check.
                    synchronized (ActivityStartedParams.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new t0_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public final String getActivityName() {
        return this.activityName_;
    }

    public final boolean isOnlyOnNewActivity() {
        return this.onlyOnNewActivity_;
    }
}
