/*
 * Records one install-related event: device info, a package name, an event type, event and install
 * timestamps, an elapsed-realtime value, suggest and event parameters, and a final-state flag.
 * Each static setter writes a single field. getBitField0/setBitField0 read and write the presence
 * mask, which InstallEventBuilder updates by ORing in one bit for each field it sets. i gives the
 * z0_2 base the field table, new instances, an InstallEventBuilder, DEFAULT_INSTANCE and a lazily
 * created shared parser.
 */
package ads;

public final class InstallEvent extends com.appbrain.d.z0_2 {
  public static final int EVENT_ELAPSED_REALTIME_FIELD_NUMBER = 6;
  public static final int EVENT_PARAM_FIELD_NUMBER = 8;
  public static final int EVENT_TIMESTAMP_FIELD_NUMBER = 5;
  public static final int EVENT_TYPE_FIELD_NUMBER = 4;
  public static final int FINAL_INSTALL_STATE_FIELD_NUMBER = 9;
  public static final int INSTALL_TIMESTAMP_FIELD_NUMBER = 11;
  public static final int PACKAGE_NAME_FIELD_NUMBER = 2;
  public static final int PHONE_FIELD_NUMBER = 1;
  private static volatile com.appbrain.d.k1_2 PARSER;
  public static final int SUGGEST_PARAM_FIELD_NUMBER = 7;
  private static final InstallEvent DEFAULT_INSTANCE = new InstallEvent();
  private int bitField0_;
  private long eventElapsedRealtime_;
  private long eventTimestamp_;
  private boolean finalInstallState_;
  private long installTimestamp_;
  /**
   * Stays null until setPhone is called, unlike the string fields, which start non-null.
   */
  private DeviceInfo phone_;
  private String packageName_ = "";
  /**
   * Starts at 3 rather than 0. An event whose type was never set therefore still holds 3, while
   * its presence bit 4 stays clear.
   */
  private int eventType_ = 3;
  private String suggestParam_ = "";
  private String eventParam_ = "";

  /**
   * Each static setter assigns only its field and never changes bitField0_; presence bits are set
   * separately through setBitField0.
   */
  public static void setPhone(InstallEvent installEvent, DeviceInfo deviceInfo) {
    installEvent.phone_ = deviceInfo;
  }

  public static void setSuggestParam(InstallEvent installEvent, String str) {
    installEvent.suggestParam_ = str;
  }

  public static InstallEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static InstallEventBuilder newBuilder() {
    return (InstallEventBuilder) DEFAULT_INSTANCE.i(5);
  }

  public static com.appbrain.d.k1_2 getParser() {
    return (com.appbrain.d.k1_2) DEFAULT_INSTANCE.i(7);
  }

  public static int getBitField0(InstallEvent installEvent) {
    return installEvent.bitField0_;
  }

  public static void setBitField0(InstallEvent installEvent, int i) {
    installEvent.bitField0_ = i;
  }

  public static void setEventElapsedRealtime(InstallEvent installEvent, long realtime) {
    installEvent.eventElapsedRealtime_ = realtime;
  }

  public static void setEventParam(InstallEvent installEvent, String str) {
    installEvent.eventParam_ = str;
  }

  public static void setEventTimestamp(InstallEvent installEvent, long timestamp) {
    installEvent.eventTimestamp_ = timestamp;
  }

  public static void setEventType(InstallEvent installEvent, int i) {
    installEvent.eventType_ = i;
  }

  public static void setFinalInstallState(InstallEvent installEvent, boolean state) {
    installEvent.finalInstallState_ = state;
  }

  public static void setInstallTimestamp(InstallEvent installEvent, long timestamp) {
    installEvent.installTimestamp_ = timestamp;
  }

  public static void setPackageName(InstallEvent installEvent, String str) {
    installEvent.packageName_ = str;
  }

  @Override
  public final Object i(int methodToInvoke) {
    switch (app.ads.IntArrays.toZeroBased(methodToInvoke)) {
      case 0:
        return (byte) 1;
      case 2:
        // The names follow ascending field numbers, and no field here has number 3 or 10.
        // EventTypeVerifier.INSTANCE sits directly after eventType_.
        return new com.appbrain.d.y1_2(DEFAULT_INSTANCE, "", new Object[] {"bitField0_", "phone_", "packageName_", "eventType_", EventTypeVerifier.INSTANCE, "eventTimestamp_", "eventElapsedRealtime_", "suggestParam_", "eventParam_", "finalInstallState_", "installTimestamp_"});
      case 3:
        return new InstallEvent();
      case 4:
        return new InstallEventBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        com.appbrain.d.k1_2 parser = PARSER;
        // Double-checked locking on the InstallEvent class lock, so at most one parser is stored
        // in PARSER.
        if (parser == null) {
          synchronized (InstallEvent.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new com.appbrain.d.t0_2(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      default:
        throw null;
    }
  }

  static {
    com.appbrain.d.z0_2.k(InstallEvent.class, DEFAULT_INSTANCE);
  }
}
