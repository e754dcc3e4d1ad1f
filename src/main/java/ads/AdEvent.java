/*
 * Holds one ad event: a DeviceInfo, two flags, and lists of BannerConfig and EventLog entries.
 * AdEventBuilder fills it through the static accessors and marks set scalars in bitField0_, while
 * parseFrom reads one from a file. The i method answers numbered requests from z0_2 with the field
 * layout, fresh objects, the shared default instance or a lazily made parser.
 */
package ads;

import com.appbrain.d.d2_2;
import com.appbrain.d.k1_2;
import com.appbrain.d.l_2;
import com.appbrain.d.t0_2;
import com.appbrain.d.u1_2;
import com.appbrain.d.v1_2;
import com.appbrain.d.w1_2;
import com.appbrain.d.x0_2;
import com.appbrain.d.y1_2;
import com.appbrain.d.z0_2;

import java.io.FileInputStream;

import app.ads.IntArrays;

public final class AdEvent extends z0_2 {
    public static final int PHONE_FIELD_NUMBER = 1;

    private DeviceInfo phone_;

    public static final int IS_REF_PING_FIELD_NUMBER = 2;

    private boolean isRefPing_;

    public static final int AD_IMPRESSION_FIELD_NUMBER = 3;

    private u1_2 adImpression_;

    public static final int IS_PRESENT_FIELD_NUMBER = 4;

    private boolean isPresent_;

    public static final int CONVERSION_EVENT_FIELD_NUMBER = 5;

    private u1_2 conversionEvent_;
    private static final AdEvent DEFAULT_INSTANCE;

    private static volatile k1_2 PARSER;
    /**
     * AdEventBuilder sets bit 1 with the phone and bit 4 with isPresent_.
     */
    private int bitField0_;

    public static AdEventBuilder newBuilder() {
        // The cast needs i(5) to yield an AdEventBuilder, which rests on how IntArrays.toZeroBased
        // maps 5.
        return (AdEventBuilder) DEFAULT_INSTANCE.i(5);
    }

    public final boolean isPresent() {
        return isPresent_;
    }

    /** Answers the base class's requests for message info, new instances, builders and the parser. */
    @Override
    public final Object i(int method) {
        int index = IntArrays.toZeroBased(method);
        switch (index) {
            case 0:
                return (byte) 1;
            case 2:
                // Field names appear in declaration order, and the class after each list field is
                // its element type, matching what AdEventBuilder adds.
                Object[] objs = {
                    "bitField0_",
                    "phone_",
                    "isRefPing_",
                    "adImpression_",
                    BannerConfig.class,
                    "isPresent_",
                    "conversionEvent_",
                    EventLog.class,
                };
                return new y1_2(
                        DEFAULT_INSTANCE, "", objs);
            case 3:
                return new AdEvent();
            case 4:
                return new AdEventBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
            // PARSER is volatile and is read once outside the lock and again inside it, so
            // concurrent first callers share one t0_2.
            k1_2 parser = PARSER;
            if (parser == null) {
                synchronized (AdEvent.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new t0_2(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
            default:
                // Index 1 and unmatched indexes land here, and throw null raises a
                // NullPointerException.
                throw null;
        }
    }

    static {
        AdEvent adEvent = new AdEvent();
        DEFAULT_INSTANCE = adEvent;
        z0_2.k(AdEvent.class, adEvent);
    }

    public AdEvent() {
        // Both lists start as the shared v1_2.e, and AdEventBuilder replaces a list with a copy
        // before adding when its f.a flag is false.
        adImpression_ = v1_2.e;
        conversionEvent_ = v1_2.e;
    }

    public static AdEvent parseFrom(FileInputStream input) throws x0_2 {
        z0_2 message = z0_2.e(DEFAULT_INSTANCE, w1_2.c(input), l_2.a());
        // If z0_2.l rejects the parsed message, the message of a new d2_2 becomes the x0_2 error.
        if (!z0_2.l(message, true)) {
            throw new x0_2(new d2_2().getMessage());
        }
        return (AdEvent) message;
    }

    public static AdEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * These accessors write only the field, so callers update bitField0_ themselves.
     */
    public static int getBitField0(AdEvent instance) {
        return instance.bitField0_;
    }

    public static void setBitField0(AdEvent instance, int value) {
        instance.bitField0_ = value;
    }

    public static void setPhone(AdEvent instance, DeviceInfo value) {
        instance.phone_ = value;
    }

    public static void setIsPresent(AdEvent instance, boolean value) {
        instance.isPresent_ = value;
    }

    public static void setConversionEvent(AdEvent instance, u1_2 value) {
        instance.conversionEvent_ = value;
    }

    public static u1_2 getAdImpression(AdEvent instance) {
        return instance.adImpression_;
    }

    public static void setAdImpression(AdEvent instance, u1_2 value) {
        instance.adImpression_ = value;
    }

    public static u1_2 getConversionEvent(AdEvent instance) {
        return instance.conversionEvent_;
    }
}
