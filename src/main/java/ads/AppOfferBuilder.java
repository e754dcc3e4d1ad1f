/*
 * Passes AppOffer's shared default instance to the p0_2 superclass constructor.
 */
package ads;

public final class AppOfferBuilder extends com.appbrain.d.p0_2 {
  public AppOfferBuilder() {
    super(AppOffer.getDefaultInstance());
  }
}
