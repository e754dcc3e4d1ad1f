/*
 * Holds one alert's settings as numbered fields: an id, the message and button texts, an action
 * URL, a UI type, a theme, discard and interval settings, and a main-activity flag. bitField0_
 * records which optional fields are set. DEFAULT_INSTANCE is built when the class loads and is
 * passed to the z0_2 base in the static block. Both parseFrom and i start from it.
 */
package ads;

public final class AlertMessage extends com.appbrain.d.z0_2 {
  public static final int ACTION_URL_FIELD_NUMBER = 5;
  public static final int ALERT_ID_FIELD_NUMBER = 1;
  public static final int DISCARD_ON_ACTION_FIELD_NUMBER = 8;
  public static final int INTERVAL_S_FIELD_NUMBER = 9;
  public static final int MAIN_ACTIVITY_ONLY_FIELD_NUMBER = 10;
  public static final int MESSAGE_FIELD_NUMBER = 2;
  public static final int NEGATIVE_BUTTON_TEXT_FIELD_NUMBER = 3;
  private static volatile com.appbrain.d.k1_2 PARSER;
  public static final int POSITIVE_BUTTON_TEXT_FIELD_NUMBER = 4;
  public static final int THEME_FIELD_NUMBER = 7;
  public static final int UI_TYPE_FIELD_NUMBER = 6;
  private static final AlertMessage DEFAULT_INSTANCE = new AlertMessage();
  private int alertId_;
  private int bitField0_;
  private boolean discardOnAction_;
  private int intervalS_;
  private boolean mainActivityOnly_;
  private int theme_;
  private int uiType_;
  private String message_ = "";
  private String negativeButtonText_ = "";
  private String positiveButtonText_ = "";
  private String actionUrl_ = "";

  public static AlertMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Passes DEFAULT_INSTANCE and the bytes to the base class's f and casts the result to
   * AlertMessage; x0_2 is the only checked exception declared.
   */
  public static AlertMessage parseFrom(byte[] data) throws com.appbrain.d.x0_2 {
    return (AlertMessage) com.appbrain.d.z0_2.f(DEFAULT_INSTANCE, data);
  }

  public final String getPositiveButtonText() {
    return this.positiveButtonText_;
  }

  public final int getTheme() {
    return this.theme_;
  }

  public final com.appbrain.g.t0_2 getUiType() {
    // When t0_2.a yields null for the stored number, DIALOG is returned instead, so this getter
    // never returns null.
    com.appbrain.g.t0_2 forNumber = com.appbrain.g.t0_2.a(this.uiType_);
    return forNumber == null ? com.appbrain.g.t0_2.DIALOG : forNumber;
  }

  public final boolean hasActionUrl() {
    // Each has-method tests one bit of bitField0_: 16 for the action URL, 256 for the interval and
    // 2 for the message. With bitField0_ = 18, hasActionUrl and hasMessage are true and
    // hasIntervalS is false.
    return (this.bitField0_ & 16) != 0;
  }

  public final boolean hasIntervalS() {
    return (this.bitField0_ & 256) != 0;
  }

  public final boolean hasMessage() {
    return (this.bitField0_ & 2) != 0;
  }

  @Override
  public final Object i(int methodToInvoke) {
    // The case is chosen by the result of IntArrays.toZeroBased, not by the raw argument. Case 1
    // and any unlisted result reach throw null, which raises NullPointerException.
    switch (app.ads.IntArrays.toZeroBased(methodToInvoke)) {
      case 0:
        return (byte) 1;
      case 2:
        // The field names appear in field-number order 1 to 10, with UiTypeVerifier.INSTANCE
        // placed directly after uiType_.
        return new com.appbrain.d.y1_2(DEFAULT_INSTANCE, "", new Object[] {"bitField0_", "alertId_", "message_", "negativeButtonText_", "positiveButtonText_", "actionUrl_", "uiType_", UiTypeVerifier.INSTANCE, "theme_", "discardOnAction_", "intervalS_", "mainActivityOnly_"});
      case 3:
        return new AlertMessage();
      case 4:
        return new AlertMessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        com.appbrain.d.k1_2 parser = PARSER;
        // This is double-checked locking: the recheck under the class lock stops two threads that
        // both saw null from creating two parsers.
        if (parser == null) {
          synchronized (AlertMessage.class) {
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

  public final String getActionUrl() {
    return this.actionUrl_;
  }

  public final int getAlertId() {
    return this.alertId_;
  }

  public final boolean getDiscardOnAction() {
    return this.discardOnAction_;
  }

  public final int getIntervalS() {
    return this.intervalS_;
  }

  public final boolean getMainActivityOnly() {
    return this.mainActivityOnly_;
  }

  public final String getMessage() {
    return this.message_;
  }

  public final String getNegativeButtonText() {
    return this.negativeButtonText_;
  }

  static {
    com.appbrain.d.z0_2.k(AlertMessage.class, DEFAULT_INSTANCE);
  }
}
