package ads;

public final class PrefBuilder2 extends com.appbrain.d.p0_2 {
  public PrefBuilder2() {
    super(Pref.getDefaultInstance());
  }
}
