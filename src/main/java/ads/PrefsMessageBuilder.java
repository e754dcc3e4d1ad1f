/*
 * Builder that starts from PrefsMessage's shared default instance and has no setters of its own.
 */
package ads;

public final class PrefsMessageBuilder extends com.appbrain.d.p0_2 {
   public PrefsMessageBuilder() {
      super(PrefsMessage.getDefaultInstance());
   }
}
