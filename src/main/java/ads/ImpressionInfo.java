/*
 * Carries one impression record: device info, a list of selected package strings, a suggest
 * parameter, an impression time, a highest visible app index, a close-button flag and an
 * already-installed count. ImpressionInfoBuilder writes these private fields through the static
 * setters and keeps the presence bits in bitField0_ current. The runtime reaches the schema, new
 * instances, the builder and the parser through i, backed by one shared default instance and one
 * lazily made parser.
 */
package ads;

import com.appbrain.d.k1_2;
import com.appbrain.d.t0_2;
import com.appbrain.d.u1_2;
import com.appbrain.d.v1_2;
import com.appbrain.d.y1_2;
import com.appbrain.d.z0_2;

import app.ads.IntArrays;

public final class ImpressionInfo extends z0_2 {
   public static final int ALREADY_INSTALLED_COUNT_FIELD_NUMBER = 8;
   public static final int CLOSE_BUTTON_USED_FIELD_NUMBER = 7;
   private static final ImpressionInfo DEFAULT_INSTANCE = new ImpressionInfo();
   public static final int IMPRESSION_TIME_FIELD_NUMBER = 5;
   public static final int MAX_VISIBLE_APP_INDEX_FIELD_NUMBER = 6;
   private static volatile k1_2 PARSER;
   public static final int PHONE_FIELD_NUMBER = 1;
   public static final int SELECTED_PACKAGE_FIELD_NUMBER = 2;
   public static final int SUGGEST_PARAM_FIELD_NUMBER = 4;
   private int alreadyInstalledCount_;
   /**
    * Presence bits set by ImpressionInfoBuilder are 1 for phone, 2 for suggestParam, 4 for
    * impressionTime, 8 for maxVisibleAppIndex, 16 for closeButtonUsed and 32 for
    * alreadyInstalledCount. selectedPackage_ has no bit.
    */
   private int bitField0_;
   private boolean closeButtonUsed_;
   private long impressionTime_;
   private int maxVisibleAppIndex_;
   private DeviceInfo phone_;
   /**
    * List field that starts as the shared v1_2.e list. The builder swaps it for a mutable copy
    * before its first add.
    */
   private u1_2 selectedPackage_;
   private String suggestParam_;

   static {
      z0_2.k(ImpressionInfo.class, DEFAULT_INSTANCE);
   }

   /**
    * Gives the list and string fields non-null starting values, so an unset message can be read
    * without a null check.
    */
   public ImpressionInfo() {
      this.selectedPackage_ = v1_2.e;
      this.suggestParam_ = "";
   }

   public static ImpressionInfoBuilder newBuilder() {
      // Request 5 must map to case 4 for the cast to ImpressionInfoBuilder to hold.
      return (ImpressionInfoBuilder) DEFAULT_INSTANCE.i(5);
   }

   public static ImpressionInfo getDefaultInstance() {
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
            // Names follow the field numbers 1, 2, 4, 5, 6, 7 and 8, after bitField0_. No field
            // uses number 3.
            Object[] fieldNames = new Object[]{"bitField0_", "phone_", "selectedPackage_", "suggestParam_", "impressionTime_", "maxVisibleAppIndex_", "closeButtonUsed_", "alreadyInstalledCount_"};
            return new y1_2(DEFAULT_INSTANCE, "", fieldNames);
         case 3:
            return new ImpressionInfo();
         case 4:
            return new ImpressionInfoBuilder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            k1_2 parser = PARSER;
            if (parser == null) {
               synchronized(ImpressionInfo.class) {
                  // The re-read under the lock means only one parser is ever stored, even when
                  // several threads saw null.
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

   public static int getBitField0(ImpressionInfo info) {
      return info.bitField0_;
   }

   public static int getMaxVisibleAppIndex(ImpressionInfo info) {
      return info.maxVisibleAppIndex_;
   }

   /**
    * Returns the live list reference, not a copy, so the builder can add to it in place.
    */
   public static u1_2 getSelectedPackage(ImpressionInfo info) {
      return info.selectedPackage_;
   }

   public static String getSuggestParam(ImpressionInfo info) {
      return info.suggestParam_;
   }

   /**
    * These setters write only the field. Callers must also OR the matching bit into bitField0_.
    */
   public static void setAlreadyInstalledCount(ImpressionInfo info, int alreadyInstalledCount) {
      info.alreadyInstalledCount_ = alreadyInstalledCount;
   }

   public static void setBitField0(ImpressionInfo info, int bitField0) {
      info.bitField0_ = bitField0;
   }

   public static void setCloseButtonUsed(ImpressionInfo info, boolean closeButtonUsed) {
      info.closeButtonUsed_ = closeButtonUsed;
   }

   public static void setImpressionTime(ImpressionInfo info, long impressionTime) {
      info.impressionTime_ = impressionTime;
   }

   public static void setMaxVisibleAppIndex(ImpressionInfo info, int maxVisibleAppIndex) {
      info.maxVisibleAppIndex_ = maxVisibleAppIndex;
   }

   /**
    * Stores the reference as given. Bit 1 must be set separately, as
    * ImpressionInfoBuilder.setPhone does.
    */
   public static void setPhone(ImpressionInfo info, DeviceInfo phone) {
      info.phone_ = phone;
   }

   public static void setSelectedPackage(ImpressionInfo info, u1_2 selectedPackage) {
      info.selectedPackage_ = selectedPackage;
   }

   public static void setSuggestParam(ImpressionInfo info, String suggestParam) {
      info.suggestParam_ = suggestParam;
   }
}
