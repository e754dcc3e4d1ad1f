/*
 * Builder that starts from Pref's shared default instance and adds no setters.
 */
package ads;

public final class PrefBuilder extends com.appbrain.d.p0_2 {
  public PrefBuilder() {
    super(Pref.getDefaultInstance());
  }
}
