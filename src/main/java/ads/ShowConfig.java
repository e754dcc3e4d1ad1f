/*
 * A configuration message combining several parts: a type that maps to one of two enum constants,
 * and a params slot that holds either a ComebackConfig or an ActivityStartedParams. It also has
 * two SamplingConfig throttling settings, a skip chance, a custom analytics string and a screen
 * type. paramsCase_ records which member params_ holds, using that member's field number. Each
 * typed getter falls back to a default instance when the case differs. The other optional fields
 * record presence in bitField0_, and the message getters never return null.
 */
package ads;

import com.appbrain.d.k1_2;
import com.appbrain.d.t0_2;
import com.appbrain.d.y1_2;
import com.appbrain.d.z0_2;

import app.ads.IntArrays;

public final class ShowConfig extends z0_2 {
   public static final int ACTIVITY_STARTED_PARAMS_FIELD_NUMBER = 7;
   public static final int CUSTOM_ANALYTICS_FIELD_NUMBER = 6;
   private static final ShowConfig DEFAULT_INSTANCE = new ShowConfig();
   public static final int INTERSTITIAL_SKIP_CHANCE_FIELD_NUMBER = 5;
   public static final int LOAD_THROTTLING_PARAMS_FIELD_NUMBER = 3;
   private static volatile k1_2 PARSER;
   public static final int SHOW_THROTTLING_PARAMS_FIELD_NUMBER = 4;
   public static final int TYPE_FIELD_NUMBER = 1;
   public static final int USER_COMEBACK_PARAMS_FIELD_NUMBER = 2;
   public static final int USE_SCREEN_TYPE_FIELD_NUMBER = 8;
   /**
    * Presence bits read here are 4 for show throttling, 8 for skip chance and 32 for screen type.
    */
   private int bitField0_;
   private String customAnalytics_;
   private double interstitialSkipChance_;
   private SamplingConfig loadThrottlingParams_;
   /**
    * Holds whichever member paramsCase_ names. It is a ComebackConfig for case 2 and an
    * ActivityStartedParams for case 7.
    */
   private Object params_;
   /**
    * 0 means no member is held. Otherwise it is the field number of the member in params_.
    */
   private int paramsCase_;
   private SamplingConfig showThrottlingParams_;
   /**
    * Kept as a raw number. getType turns 1 and 2 into enum constants and any other value into
    * USER_COMEBACK.
    */
   private int type_;
   private int useScreenType_;

   static {
      z0_2.k(ShowConfig.class, DEFAULT_INSTANCE);
   }

   /**
    * Starts with no params member and type 1, which getType reads as USER_COMEBACK.
    */
   public ShowConfig() {
      this.paramsCase_ = 0;
      this.type_ = 1;
      this.customAnalytics_ = "";
   }

   public static ShowConfigBuilder newBuilder() {
      // Request 5 must map to case 4 for the cast to ShowConfigBuilder to hold.
      return (ShowConfigBuilder) DEFAULT_INSTANCE.i(5);
   }

   public static ShowConfig getDefaultInstance() {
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
            // Entries follow field numbers 1 to 8, with the params slot and its case first. type_
            // is followed by ShowConfigTypeVerifier.INSTANCE, and members 2 and 7 appear as
            // classes instead of field names.
            Object[] fieldNames = new Object[]{"params_", "paramsCase_", "bitField0_", "type_", ShowConfigTypeVerifier.INSTANCE, ComebackConfig.class, "loadThrottlingParams_", "showThrottlingParams_", "interstitialSkipChance_", "customAnalytics_", ActivityStartedParams.class, "useScreenType_"};
            return new y1_2(DEFAULT_INSTANCE, "", fieldNames);
         case 3:
            return new ShowConfig();
         case 4:
            return new ShowConfigBuilder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            k1_2 parser = PARSER;
            if (parser == null) {
               synchronized(ShowConfig.class) {
                  // Reading again under the lock ensures only one parser is stored in PARSER.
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

   public final String getCustomAnalytics() {
      return this.customAnalytics_;
   }

   public final double getInterstitialSkipChance() {
      return this.interstitialSkipChance_;
   }

   public final SamplingConfig getLoadThrottlingParams() {
      // A null field reads as SamplingConfig's default, with interval 0 and sample factor 1.0.
      SamplingConfig params = this.loadThrottlingParams_;
      if (params == null) {
         params = SamplingConfig.getDefaultInstance();
      }

      return params;
   }

   public final SamplingConfig getShowThrottlingParams() {
      SamplingConfig params = this.showThrottlingParams_;
      if (params == null) {
         params = SamplingConfig.getDefaultInstance();
      }

      return params;
   }

   public final com.appbrain.g.g0_2 getType() {
         com.appbrain.g.g0_2 type;
         // For example, type_ 2 gives ACTIVITY_STARTED, while 0, 3 or any other value ends as
         // USER_COMEBACK through the fallback below.
         switch(this.type_) {
         case 0:
         default:
            type = null;
            break;
         case 1:
            type = com.appbrain.g.g0_2.USER_COMEBACK;
            break;
         case 2:
            type = com.appbrain.g.g0_2.ACTIVITY_STARTED;
         }

         // Unknown values fall back to USER_COMEBACK.
         if (type == null) {
            type = com.appbrain.g.g0_2.USER_COMEBACK;
         }

         return type;
      }

   public final int getUseScreenType() {
      return this.useScreenType_;
   }

   final public ComebackConfig getUserComebackParams() {
      ComebackConfig params;
      // When params_ holds an ActivityStartedParams (case 7), this returns ComebackConfig's
      // default instead of casting, so it never throws a ClassCastException.
      if (this.paramsCase_ == USER_COMEBACK_PARAMS_FIELD_NUMBER) {
         params = (ComebackConfig)this.params_;
      } else {
         params = ComebackConfig.getDefaultInstance();
      }

      return params;
   }

   public final boolean hasShowThrottlingParams() {
      return (this.bitField0_ & 4) != 0;
   }

   public final boolean hasUserComebackParams() {
      // Checks only the case, not params_, so the case and the value must be kept in step.
      return this.paramsCase_ == USER_COMEBACK_PARAMS_FIELD_NUMBER;
   }

   public final boolean hasInterstitialSkipChance() {
      return (this.bitField0_ & 8) != 0;
   }

   public final boolean hasUseScreenType() {
      // Because this bit exists, a 0 from getUseScreenType can mean either unset or set to 0.
      // Check this first.
      return (this.bitField0_ & 32) != 0;
   }

   public final ActivityStartedParams getActivityStartedParams() {
      ActivityStartedParams params;
      // Mirrors getUserComebackParams: any case other than 7 returns ActivityStartedParams'
      // default.
      if (this.paramsCase_ == ACTIVITY_STARTED_PARAMS_FIELD_NUMBER) {
         params = (ActivityStartedParams)this.params_;
      } else {
         params = ActivityStartedParams.getDefaultInstance();
      }

      return params;
   }

   public static int getBitField0(ShowConfig config) {
      return config.bitField0_;
   }

   public static void setBitField0(ShowConfig config, int bitField0) {
      config.bitField0_ = bitField0;
   }

   public static void setCustomAnalytics(ShowConfig config, String customAnalytics) {
      config.customAnalytics_ = customAnalytics;
   }

   public static void setInterstitialSkipChance(ShowConfig config, double interstitialSkipChance) {
      config.interstitialSkipChance_ = interstitialSkipChance;
   }

   /**
    * setParamsCase and setParams write separately, so callers must set both together. For example,
    * a case of 2 with an ActivityStartedParams in params_ makes getUserComebackParams throw
    * ClassCastException.
    */
   public static void setParamsCase(ShowConfig config, int paramsCase) {
      config.paramsCase_ = paramsCase;
   }

   public static void setParams(ShowConfig config, Object params) {
      config.params_ = params;
   }

   /**
    * Any int is accepted here. getType maps values other than 1 and 2 to USER_COMEBACK.
    */
   public static void setType(ShowConfig config, int type) {
      config.type_ = type;
   }
}
