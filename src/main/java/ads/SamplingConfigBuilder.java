/*
 * Builds SamplingConfig messages from the shared default instance. Each setter calls c() before
 * editing the message in b.
 */
package ads;

public final class SamplingConfigBuilder extends com.appbrain.d.p0_2 {
  public SamplingConfigBuilder() {
    super(SamplingConfig.getDefaultInstance());
  }

  public final SamplingConfigBuilder setSampleFactor(double sampleFactor) {
    c();
    SamplingConfig samplingConfig = (SamplingConfig) this.b;
    // ORs 2 into the bit field along with the value; setInterval uses 1. Both return this, so
    // calls chain.
    SamplingConfig.setBitField0(samplingConfig, SamplingConfig.getBitField0(samplingConfig) | 2);
    SamplingConfig.setSampleFactor(samplingConfig, sampleFactor);
    return this;
  }

  public final SamplingConfigBuilder setInterval(long value) {
    c();
    SamplingConfig samplingConfig = (SamplingConfig) this.b;
    SamplingConfig.setBitField0(samplingConfig, SamplingConfig.getBitField0(samplingConfig) | 1);
    SamplingConfig.setInterval(samplingConfig, value);
    return this;
  }
}
