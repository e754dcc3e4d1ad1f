/*
 * Builds ComebackConfig messages from the shared default instance. Its only setter marks the delay
 * present and stores the fixed value 300000.
 */
package ads;

public final class ComebackConfigBuilder extends com.appbrain.d.p0_2 {
   public ComebackConfigBuilder() {
      super(ComebackConfig.getDefaultInstance());
   }

   public final ComebackConfigBuilder setDefaultDelay() {
      this.c();
      ComebackConfig config = (ComebackConfig)this.b;
      ComebackConfig.setBitField0(config, ComebackConfig.getBitField0(config) | 1);
      ComebackConfig.setComebackDelay(config, 300000L);
      return this;
   }
}
