/*
 * Holds one click record: an install status, a click timestamp and two strings. As with AdEvent,
 * ClickInfoBuilder writes fields through the static setters and marks each in bitField0_, while i
 * answers numbered requests with the field layout, new instances, a builder, the default instance
 * or a lazily made parser. Reading goes through parser() and the instance getters.
 */
package ads;

import com.appbrain.d.k1_2;
import com.appbrain.d.t0_2;
import com.appbrain.d.y1_2;
import com.appbrain.d.z0_2;

import app.ads.IntArrays;

public final class ClickInfo extends z0_2 {
    public static final int INSTALL_STATUS_FIELD_NUMBER = 3;

    private int installStatus_;

    public static final int CLICK_TIMESTAMP_FIELD_NUMBER = 4;

    private long clickTimestamp_;

    public static final int SUGGEST_PARAMS_FIELD_NUMBER = 5;

    private String suggestParams_;

    public static final int EVENT_PARAM_FIELD_NUMBER = 6;

    private String eventParam_;
    private static final ClickInfo DEFAULT_INSTANCE;

    private static volatile k1_2 PARSER;
    /**
     * ClickInfoBuilder sets bit 1 for the install status, 2 for the timestamp, 4 for suggest
     * params and 8 for the event param.
     */
    private int bitField0_;

    public static ClickInfoBuilder newBuilder() {
        return (ClickInfoBuilder) DEFAULT_INSTANCE.i(5);
    }

    public static k1_2 parser() {
        // The cast needs i(7) to resolve to the parser case through IntArrays.toZeroBased.
        return (k1_2) DEFAULT_INSTANCE.i(7);
    }

    /** Answers the base class's requests for message info, new instances, builders and the parser. */
    @Override
    public final Object i(int method) {
        int index = IntArrays.toZeroBased(method);
        switch (index) {
            case 0:
                return (byte) 1;
            case 2:
                // Names follow declaration order after bitField0_, and no element classes appear
                // since no field is a list.
                Object[] objs = {
                    "bitField0_",
                    "installStatus_",
                    "clickTimestamp_",
                    "suggestParams_",
                    "eventParam_",
                };
                return new y1_2(
                        DEFAULT_INSTANCE, "", objs);
            case 3:
                return new ClickInfo();
            case 4:
                return new ClickInfoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
            // Lazy creation is double-checked: PARSER is rechecked under the class lock so only
            // one t0_2 is published.
            k1_2 parser = PARSER;
            if (parser == null) {
                synchronized (ClickInfo.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new t0_2(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
            default:
                // Index 1 and unmatched indexes throw a NullPointerException via throw null.
                throw null;
        }
    }

    static {
        ClickInfo clickInfo = new ClickInfo();
        DEFAULT_INSTANCE = clickInfo;
        z0_2.k(ClickInfo.class, clickInfo);
    }

    public ClickInfo() {
        // Strings start empty, so the getters return "" rather than null on the default instance.
        suggestParams_ = "";
        eventParam_ = "";
    }

    public static ClickInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static int getBitField0(ClickInfo instance) {
        return instance.bitField0_;
    }

    public static void setBitField0(ClickInfo instance, int value) {
        instance.bitField0_ = value;
    }

    public static void setInstallStatus(ClickInfo instance, int value) {
        instance.installStatus_ = value;
    }

    public static void setClickTimestamp(ClickInfo instance, long value) {
        instance.clickTimestamp_ = value;
    }

    public static void setSuggestParams(ClickInfo instance, String value) {
        instance.suggestParams_ = value;
    }

    public static void setEventParam(ClickInfo instance, String value) {
        instance.eventParam_ = value;
    }

    public final int getInstallStatus() {
        return installStatus_;
    }

    public final long getClickTimestamp() {
        return clickTimestamp_;
    }

    public final String getSuggestParams() {
        return suggestParams_;
    }

    public final String getEventParam() {
        return eventParam_;
    }
}
