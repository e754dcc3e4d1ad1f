/*
 * Wraps a single field, interstitialEvent_, which getInterstitialEvent reads back; parseFrom
 * builds an instance from raw bytes through z0_2.f. The i dispatcher hands out the field table,
 * new instances, an InterstitialEventBuilder, the shared default or a lazily built parser. Unlike
 * the other messages here, it keeps no bitField0_.
 */
package ads;

public final class InterstitialEvent extends com.appbrain.d.z0_2 {
  public static final int INTERSTITIAL_EVENT_FIELD_NUMBER = 1;
  /**
   * Starts as the shared v1_2.e object, so instances that never receive data all hold the same
   * reference.
   */
  private com.appbrain.d.u1_2 interstitialEvent_ = com.appbrain.d.v1_2.e;
  private static final InterstitialEvent DEFAULT_INSTANCE;
  static {
    InterstitialEvent defaultInstance = new InterstitialEvent();
    DEFAULT_INSTANCE = defaultInstance;
    com.appbrain.d.z0_2.k(InterstitialEvent.class, defaultInstance);
  }
  public static InterstitialEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  public static InterstitialEvent parseFrom(byte[] data)
      throws com.appbrain.d.x0_2 {
    // Passes DEFAULT_INSTANCE and data to z0_2.f and casts the result; any failure it reports
    // arrives as the declared x0_2.
    return (InterstitialEvent) com.appbrain.d.z0_2.f(DEFAULT_INSTANCE, data);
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
            "interstitialEvent_",
            ads.ShowConfig.class,
        };
        java.lang.String info = "";
        return new com.appbrain.d.y1_2(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new InterstitialEvent();
      }
      case 4: {
        return new ads.InterstitialEventBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        com.appbrain.d.k1_2 parser = PARSER;
        if (parser == null) {
          synchronized (InterstitialEvent.class) {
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
  /**
   * Returns the stored reference itself, so the caller sees the same object the message holds.
   */
  public final com.appbrain.d.u1_2 getInterstitialEvent() {
    return interstitialEvent_;
  }
}
