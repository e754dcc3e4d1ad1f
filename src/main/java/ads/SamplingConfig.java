/*
 * Holds two optional settings, a long interval and a double sample factor, with presence bits in
 * bitField0_. Static setters give builders direct access to an instance's fields. The getters
 * return plain values: 0 for an unset interval and 1.0 for an unset factor. ShowConfig uses this
 * message for its load and show throttling parameters.
 */
package ads;

import com.appbrain.d.k1_2;
import com.appbrain.d.t0_2;
import com.appbrain.d.y1_2;
import com.appbrain.d.z0_2;

import app.ads.IntArrays;

public final class SamplingConfig extends z0_2 {
   private static final SamplingConfig DEFAULT_INSTANCE = new SamplingConfig();
   public static final int INTERVAL_FIELD_NUMBER = 1;
   private static volatile k1_2 PARSER;
   public static final int SAMPLE_FACTOR_FIELD_NUMBER = 2;
   private int bitField0_;
   private long interval_;
   /**
    * Starts at 1.0 rather than 0. The initializer runs in every constructor, so the shared default
    * instance also reads 1.0.
    */
   private double sampleFactor_ = 1.0D;

   static {
      z0_2.k(SamplingConfig.class, DEFAULT_INSTANCE);
   }

   /**
    * This accessor pair lets builders OR presence bits into the private word.
    */
   public static int getBitField0(SamplingConfig config) {
      return config.bitField0_;
   }

   public static void setBitField0(SamplingConfig config, int bitField0) {
      config.bitField0_ = bitField0;
   }

   public static void setInterval(SamplingConfig config, long interval) {
      config.interval_ = interval;
   }

   public static void setSampleFactor(SamplingConfig config, double sampleFactor) {
      config.sampleFactor_ = sampleFactor;
   }

   public static SamplingConfigBuilder newBuilder() {
      // Request 5 must map to case 4 for the cast to SamplingConfigBuilder to hold.
      return (SamplingConfigBuilder) DEFAULT_INSTANCE.i(5);
   }

   public static SamplingConfig getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   // Answers the message runtime's requests: init state, schema, new instance, builder, default instance, parser.
   @Override
   public final Object i(int method) {
         switch(IntArrays.toZeroBased(method)) {
         case 0:
            return (byte)1;
         case 1:
         default:
            throw null;
         case 2:
            // Names follow the field numbers: interval is 1 and sampleFactor is 2, after
            // bitField0_.
            Object[] fieldNames = new Object[]{"bitField0_", "interval_", "sampleFactor_"};
            return new y1_2(DEFAULT_INSTANCE, "", fieldNames);
         case 3:
            return new SamplingConfig();
         case 4:
            return new SamplingConfigBuilder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            k1_2 parser = PARSER;
            if (parser == null) {
               synchronized(SamplingConfig.class) {
                  // A second read under the lock keeps racing threads from creating two parsers.
                  parser = PARSER;
                  if (parser == null) {
                     parser = new t0_2(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         }
      }

   /**
    * Returns 0 when unset, because interval_ has no initializer.
    */
   public final long getInterval() {
      return this.interval_;
   }

   public final double getSampleFactor() {
      return this.sampleFactor_;
   }
}
