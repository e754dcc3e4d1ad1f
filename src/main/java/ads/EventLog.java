/*
 * Holds one logged event: a name, an int value, a long timestamp, an internal event code and
 * value, and an experiment hash, arm and tag list. Static setters and getBitField0/setBitField0
 * let outside code fill the fields and the presence bitmask separately. i supplies the z0_2 base
 * with the field table, new instances, an EventBuilder and a lazily created parser. The class
 * registers with DEFAULT_INSTANCE when it loads.
 */
package ads;

public final class EventLog extends com.appbrain.d.z0_2 {
  public static final int EXPERIMENT_ARM_FIELD_NUMBER = 7;
  public static final int EXPERIMENT_HASH_FIELD_NUMBER = 6;
  public static final int EXPERIMENT_TAG_FIELD_NUMBER = 8;
  public static final int INTERNAL_EVENT_FIELD_NUMBER = 4;
  public static final int INTERNAL_VALUE_FIELD_NUMBER = 5;
  public static final int NAME_FIELD_NUMBER = 1;
  private static volatile com.appbrain.d.k1_2 PARSER;
  public static final int TIMESTAMP_FIELD_NUMBER = 3;
  public static final int VALUE_FIELD_NUMBER = 2;
  private static final EventLog DEFAULT_INSTANCE = new EventLog();
  private int bitField0_;
  private int experimentArm_;
  private long experimentHash_;
  private int internalEvent_;
  private long timestamp_;
  private int value_;
  private String name_ = "";
  private String internalValue_ = "";
  private com.appbrain.d.r1_2 experimentTag_ = com.appbrain.d.c1_2.e;

  /**
   * These static setters assign only their field and leave bitField0_ alone. A caller must also OR
   * in the matching bit, such as 8 for internalEvent_, or hasInternalEvent stays false.
   */
  public static void setBitField0(EventLog eventLog, int i) {
    eventLog.bitField0_ = i;
  }

  public static void setInternalEvent(EventLog eventLog, int i) {
    eventLog.internalEvent_ = i;
  }

  public static void setInternalValue(EventLog eventLog, String str) {
    eventLog.internalValue_ = str;
  }

  public static void setName(EventLog eventLog, String str) {
    eventLog.name_ = str;
  }

  public static void setTimestamp(EventLog eventLog, long timestamp) {
    eventLog.timestamp_ = timestamp;
  }

  public static void setValue(EventLog eventLog, int i) {
    eventLog.value_ = i;
  }

  public static EventLog getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final boolean hasInternalEvent() {
    return (this.bitField0_ & 8) != 0;
  }

  @Override
  public final Object i(int methodToInvoke) {
    switch (app.ads.IntArrays.toZeroBased(methodToInvoke)) {
      case 0:
        return (byte) 1;
      case 2:
        // The field names follow field numbers 1 to 8 in order.
        return new com.appbrain.d.y1_2(DEFAULT_INSTANCE, "", new Object[] {"bitField0_", "name_", "value_", "timestamp_", "internalEvent_", "internalValue_", "experimentHash_", "experimentArm_", "experimentTag_"});
      case 3:
        return new EventLog();
      case 4:
        return new EventBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        com.appbrain.d.k1_2 parser = PARSER;
        if (parser == null) {
          synchronized (EventLog.class) {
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

  public final int getInternalEvent() {
    return this.internalEvent_;
  }

  static {
    com.appbrain.d.z0_2.k(EventLog.class, DEFAULT_INSTANCE);
  }

  public static EventBuilder newBuilder() {
    // The result of i(5) is cast to EventBuilder, so this works only if toZeroBased maps 5 onto
    // the case that creates one.
    return (EventBuilder) DEFAULT_INSTANCE.i(5);
  }

  public static int getBitField0(EventLog eventLog) {
    return eventLog.bitField0_;
  }
}
