/*
 * Wraps one optional PrefsUpdate with a presence bit and can be parsed from a byte array. getPref
 * never returns null: an unset pref reads as PrefsUpdate's default instance. Use hasPref to tell
 * whether a pref is actually present.
 */
package ads;

import com.appbrain.d.k1_2;
import com.appbrain.d.t0_2;
import com.appbrain.d.x0_2;
import com.appbrain.d.y1_2;
import com.appbrain.d.z0_2;

import app.ads.IntArrays;

public final class PrefsMessage extends z0_2 {
   private static final PrefsMessage DEFAULT_INSTANCE = new PrefsMessage();
   private static volatile k1_2 PARSER;
   public static final int PREF_FIELD_NUMBER = 1;
   private int bitField0_;
   /**
    * Null until set. Read it through getPref rather than directly.
    */
   private PrefsUpdate pref_;

   static {
      z0_2.k(PrefsMessage.class, DEFAULT_INSTANCE);
   }

   public static PrefsMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static PrefsMessage parseFrom(byte[] data) throws x0_2 {
      // Parses data against the shared default instance. Callers must handle the x0_2 this method
      // declares.
      return (PrefsMessage)z0_2.f(DEFAULT_INSTANCE, data);
   }

   public static k1_2 getParser() {
      // Request 7 must map to case 6 for the cast to k1_2 to hold. It returns the shared, lazily
      // made parser.
      return (k1_2)DEFAULT_INSTANCE.i(7);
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
            Object[] fieldNames = new Object[]{"bitField0_", "pref_"};
            return new y1_2(DEFAULT_INSTANCE, "", fieldNames);
         case 3:
            return new PrefsMessage();
         case 4:
            return new PrefsMessageBuilder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            k1_2 parser = PARSER;
            if (parser == null) {
               synchronized(PrefsMessage.class) {
                  // The check is repeated under the class lock so that only one parser is created
                  // and published.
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

   public final PrefsUpdate getPref() {
      PrefsUpdate pref = this.pref_;
      if (pref == null) {
         // The null fallback gives callers a readable PrefsUpdate even when bit 1 is clear.
         pref = PrefsUpdate.getDefaultInstance();
      }

      return pref;
   }

   public final boolean hasPref() {
      // Bit 1 is the only presence bit this message reads.
      return (this.bitField0_ & 1) != 0;
   }
}
