/*
 * Defines an immutable message type with a presence word and three data fields: an int at field
 * number 2, an int at 3 and a string at 4. It is built on the z0_2 base class. The static block
 * registers the single default instance, and the base class asks i for its pieces by kind: a
 * schema object naming the fields, a fresh instance, a builder, the default instance, or a parser
 * that is created once on first use. The static setters write straight into a given instance, and
 * only setBitField0 touches the presence word.
 */
package ads;

import com.appbrain.d.k1_2;
import com.appbrain.d.t0_2;
import com.appbrain.d.y1_2;
import com.appbrain.d.z0_2;

import app.ads.IntArrays;

public final class BannerConfig extends z0_2 {
    public static final int BANNER_TYPE_FIELD_NUMBER = 2;
    public static final int PARAMS_FIELD_NUMBER = 4;
    /**
     * Created on first request in i and then cached; volatile so that the double-checked lock
     * publishes a fully built parser to other threads.
     */
    private static volatile k1_2 PARSER;
    public static final int POWER_2_SAMPLE_FIELD_NUMBER = 3;
    private static final BannerConfig DEFAULT_INSTANCE = new BannerConfig();
    private int bannerType_;
    private int bitField0_;
    private int power2Sample_;
    private String params_ = "";

    public static BannerConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AdImpressionBuilder newBuilder() {
        return (AdImpressionBuilder) DEFAULT_INSTANCE.i(5);
    }

    static {
        // Runs once when the class loads, handing the class and its default instance to the base
        // class before any caller can reach i.
        z0_2.k(BannerConfig.class, DEFAULT_INSTANCE);
    }

    public static int getBitField0(BannerConfig banner) {
        return banner.bitField0_;
    }

    public static void setBitField0(BannerConfig banner, int value) {
        banner.bitField0_ = value;
    }

    public static void setParams(BannerConfig banner, String value) {
        banner.params_ = value;
    }

    public static void setPower2Sample(BannerConfig banner, int value) {
        banner.power2Sample_ = value;
    }

    @Override
    public final Object i(int i) {
        // Maps the requested kind through IntArrays.toZeroBased before matching; any kind without
        // a case reaches throw null, which raises a NullPointerException.
        switch (IntArrays.toZeroBased(i)) {
            case 0:
                return (byte) 1;
            case 2:
                // The field names go to y1_2 in this order together with the default instance,
                // with the presence word bitField0_ listed first.
                Object[] fields = {"bitField0_", "bannerType_", "power2Sample_", "params_"};
                return new y1_2(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new BannerConfig();
            case 4:
                return new AdImpressionBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                k1_2 p = PARSER;
                // Double-checked locking: the second read under the class lock keeps two threads
                // that both saw null from each building a parser.
                if (p == null) {
                    synchronized (BannerConfig.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new t0_2(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }
                return p;
            default:
                throw null;
        }
    }
}
