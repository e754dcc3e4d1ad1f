/*
 * Builder that starts from InterstitialEvent's shared default instance.
 */
package ads;

public final class InterstitialEventBuilder extends com.appbrain.d.p0_2 {
   public InterstitialEventBuilder() {
      super(InterstitialEvent.getDefaultInstance());
   }
}
