/*
 * Builder that starts from UrlInfo's shared default instance and has no setters of its own.
 */
package ads;

public final class UrlInfoBuilder extends com.appbrain.d.p0_2 {
   public UrlInfoBuilder() {
      super(UrlInfo.getDefaultInstance());
   }
}
