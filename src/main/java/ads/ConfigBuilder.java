package ads;

public final class ConfigBuilder extends com.appbrain.d.p0_2 {
   public ConfigBuilder() {
      super(InterstitialEvent.getDefaultInstance());
   }
}
