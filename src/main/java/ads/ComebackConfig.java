/*
 * Holds one optional long, the comeback delay, as a message class that the runtime drives through
 * i. Static accessors let ComebackConfigBuilder set the presence bit and the value directly on the
 * instance it wraps, while getComebackDelay reads the value back. A shared default instance and
 * one lazily made parser live in static fields.
 */
package ads;

import com.appbrain.d.k1_2;
import com.appbrain.d.t0_2;
import com.appbrain.d.y1_2;
import com.appbrain.d.z0_2;

import app.ads.IntArrays;

public final class ComebackConfig extends z0_2 {
   public static final int COMEBACK_DELAY_FIELD_NUMBER = 1;
   /**
    * Shared default returned by getDefaultInstance. It is also the start of every new
    * ComebackConfigBuilder and the template the parser is made from.
    */
   private static final ComebackConfig DEFAULT_INSTANCE = new ComebackConfig();
   /**
    * Volatile so that the double-checked creation in i publishes a fully built parser to other
    * threads.
    */
   private static volatile k1_2 PARSER;
   /**
    * Bit 1 marks comebackDelay_ as set, and ComebackConfigBuilder.setDefaultDelay ORs it in.
    */
   private int bitField0_;
   private long comebackDelay_;

   static {
      z0_2.k(ComebackConfig.class, DEFAULT_INSTANCE);
   }

   public static int getBitField0(ComebackConfig config) {
      return config.bitField0_;
   }

   public static void setBitField0(ComebackConfig config, int bitField0) {
      config.bitField0_ = bitField0;
   }

   public static void setComebackDelay(ComebackConfig config, long comebackDelay) {
      config.comebackDelay_ = comebackDelay;
   }

   public static ComebackConfigBuilder newBuilder() {
      // Request 5 must reach case 4 after toZeroBased for the cast to ComebackConfigBuilder to
      // succeed.
      return (ComebackConfigBuilder) DEFAULT_INSTANCE.i(5);
   }

   public static ComebackConfig getDefaultInstance() {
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
            // throw null raises a NullPointerException for request index 1 and for any unknown
            // index.
            throw null;
         case 2:
            Object[] fieldNames = new Object[]{"bitField0_", "comebackDelay_"};
            // Field names are passed in the same order as the declarations, with bitField0_ first.
            return new y1_2(DEFAULT_INSTANCE, "", fieldNames);
         case 3:
            return new ComebackConfig();
         case 4:
            return new ComebackConfigBuilder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            k1_2 parser = PARSER;
            if (parser == null) {
               synchronized(ComebackConfig.class) {
                  // A second read inside the lock keeps two threads that both saw null from each
                  // making a parser.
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
    * Returns 0 when the delay was never set, because the field has no initializer.
    */
   public final long getComebackDelay() {
      return this.comebackDelay_;
   }
}
