/*
 * Builder that starts from PrefsUpdate's shared default instance.
 */
package ads;

public final class PrefsUpdateBuilder extends com.appbrain.d.p0_2 {
   public PrefsUpdateBuilder() {
      super(PrefsUpdate.getDefaultInstance());
   }
}
