package ads;

public final class SamplingConfigBuilder extends com.appbrain.d.p0_2 {
  public SamplingConfigBuilder() {
    super(SamplingConfig.getDefaultInstance());
  }

  public final SamplingConfigBuilder setScore(double d) {
    c();
    SamplingConfig samplingConfig = (SamplingConfig) this.b;
    SamplingConfig.setBitField0(samplingConfig, SamplingConfig.getBitField0(samplingConfig) | 2);
    SamplingConfig.setSampleFactor(samplingConfig, d);
    return this;
  }

  public final SamplingConfigBuilder setTimestamp(long value) {
    c();
    SamplingConfig samplingConfig = (SamplingConfig) this.b;
    SamplingConfig.setBitField0(samplingConfig, SamplingConfig.getBitField0(samplingConfig) | 1);
    SamplingConfig.setInterval(samplingConfig, value);
    return this;
  }
}
