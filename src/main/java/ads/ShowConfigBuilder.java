/*
 * Fills a ShowConfig for the user-comeback case. Each setter calls c() first, then writes a fixed
 * value into the message in b together with its bit in the bit field. None of the setters return
 * the builder, so they cannot be chained.
 */
package ads;

public final class ShowConfigBuilder extends com.appbrain.d.p0_2 {
  public ShowConfigBuilder() {
    super(ShowConfig.getDefaultInstance());
  }

  public final void setUserComebackParams(ComebackConfigBuilder comebackConfigBuilder) {
    c();
    ShowConfig showConfig = (ShowConfig) this.b;
    ComebackConfig comebackConfig = (ComebackConfig) comebackConfigBuilder.a();
    // getClass() throws a NullPointerException if the message is null, before anything is stored.
    showConfig.getClass();
    ShowConfig.setParams(showConfig, comebackConfig);
    // Records which kind of params is held, so it must stay paired with setParams.
    ShowConfig.setParamsCase(showConfig, ShowConfig.USER_COMEBACK_PARAMS_FIELD_NUMBER);
  }

  public final void setCustomAnalytics() {
    c();
    ShowConfig showConfig = (ShowConfig) this.b;
    showConfig.getClass();
    // Bit 16 goes with the custom analytics name, bit 8 with the skip chance of 1.0 and bit 1 with
    // type 1.
    ShowConfig.setBitField0(showConfig, ShowConfig.getBitField0(showConfig) | 16);
    ShowConfig.setCustomAnalytics(showConfig, "event_user_comeback");
  }

  public final void setInterstitialSkipChance() {
    c();
    ShowConfig showConfig = (ShowConfig) this.b;
    ShowConfig.setBitField0(showConfig, ShowConfig.getBitField0(showConfig) | 8);
    ShowConfig.setInterstitialSkipChance(showConfig, 1.0d);
  }

  public final void setType() {
    c();
    ShowConfig showConfig = (ShowConfig) this.b;
    showConfig.getClass();
    ShowConfig.setType(showConfig, 1);
    ShowConfig.setBitField0(showConfig, ShowConfig.getBitField0(showConfig) | 1);
  }
}
