/*
 * Holds a name, a value and a removeKey flag, with bitField0_ recording which were set. Only
 * removeKey has a presence check, so name and value read back as "" both when unset and when set
 * to empty. The i dispatcher returns the field table, new instances, a PrefBuilder, the default or
 * a lazily made parser.
 */
package ads;

public final class Pref extends com.appbrain.d.z0_2 {
  private int bitField0_;
  public static final int NAME_FIELD_NUMBER = 1;
  private java.lang.String name_ = "";
  public static final int VALUE_FIELD_NUMBER = 2;
  private java.lang.String value_ = "";
  /**
   * Field number 4 follows 2; no number 3 is declared here.
   */
  public static final int REMOVE_KEY_FIELD_NUMBER = 4;
  private boolean removeKey_;
  private static final Pref DEFAULT_INSTANCE;
  static {
    Pref defaultInstance = new Pref();
    DEFAULT_INSTANCE = defaultInstance;
    com.appbrain.d.z0_2.k(Pref.class, defaultInstance);
  }
  public static Pref getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  @java.lang.Override
  public final java.lang.Object i(int method) {
    switch (app.ads.IntArrays.toZeroBased(method)) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "name_",
            "value_",
            "removeKey_",
        };
        java.lang.String info = "";
        return new com.appbrain.d.y1_2(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new Pref();
      }
      case 4: {
        return new ads.PrefBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        com.appbrain.d.k1_2 parser = PARSER;
        if (parser == null) {
          // The same double-checked locking as the other messages, so at most one parser is ever
          // stored in PARSER.
          synchronized (Pref.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new com.appbrain.d.t0_2(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default: {
        // Any other code, 1 included, is not supported.
        throw null;
      }
    }
  }
  private static volatile com.appbrain.d.k1_2 PARSER;
  public final java.lang.String getName() {
    return name_;
  }
  public final java.lang.String getValue() {
    return value_;
  }
  public final boolean hasRemoveKey() {
    // Bit 4 tells an explicit false apart from an unset flag: bitField0_ 4 with removeKey_ false
    // gives hasRemoveKey true and getRemoveKey false, while bitField0_ 0 makes both false.
    return ((bitField0_ & 4) != 0);
  }
  public final boolean getRemoveKey() {
    return removeKey_;
  }
}
