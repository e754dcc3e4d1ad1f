/*
 * Fills in an AdRequest one field at a time: each setter calls c(), takes the held message from
 * this.b, writes the field and ORs that field's bit into bitField0_ through AdRequest's static
 * accessors.
 */
package ads;

import com.appbrain.d.p0_2;
import com.appbrain.g.r0_2;

public final class AdRequestBuilder extends p0_2 {
  public AdRequestBuilder() {
    super(AdRequest.getDefaultInstance());
  }
  public final void setCustomAnalytics(String value) {
    c();
    AdRequest builder = (AdRequest) this.b;
    // Throws NullPointerException here if this.b holds nothing.
    builder.getClass();
    // A null value throws before the mask or field changes, so a failed call leaves the request as
    // it was.
    value.getClass();
    AdRequest.setBitField0(builder, AdRequest.getBitField0(builder) | 16);
    AdRequest.setCustomAnalytics(builder, value);
  }
  public final void setAdId(int value) {
    c();
    ads.AdRequest builder = (ads.AdRequest) this.b;
    ads.AdRequest.setBitField0(builder, ads.AdRequest.getBitField0(builder) | 64);
    ads.AdRequest.setAdId(builder, value);
  }
  public final void setOrientation(int value) {
    c();
    ads.AdRequest builder = (ads.AdRequest) this.b;
    ads.AdRequest.setBitField0(builder, ads.AdRequest.getBitField0(builder) | 32);
    ads.AdRequest.setOrientation(builder, value);
  }
  public final void setBannerType(int value) {
    c();
    ads.AdRequest builder = (ads.AdRequest) this.b;
    ads.AdRequest.setBitField0(builder, ads.AdRequest.getBitField0(builder) | 4);
    ads.AdRequest.setBannerType(builder, value);
  }
  public final void setIsRealClick(boolean value) {
    c();
    ads.AdRequest builder = (ads.AdRequest) this.b;
    ads.AdRequest.setBitField0(builder, ads.AdRequest.getBitField0(builder) | 8);
    ads.AdRequest.setIsRealClick(builder, value);
  }
  public final void setRequestType(r0_2 value) {
    c();
    ads.AdRequest builder = (ads.AdRequest) this.b;
    builder.getClass();
    // Only the number value.a is stored; a null value fails here, before bit 2 is set.
    ads.AdRequest.setRequestType(builder, value.a);
    ads.AdRequest.setBitField0(builder, ads.AdRequest.getBitField0(builder) | 2);
  }
  public final void setPhone(DeviceInfo value) {
    c();
    ads.AdRequest builder = (ads.AdRequest) this.b;
    builder.getClass();
    ads.AdRequest.setPhone(builder, value);
    ads.AdRequest.setBitField0(builder, ads.AdRequest.getBitField0(builder) | 1);
  }
  /**
   * Reads through the held message, so it reflects the last setCustomAnalytics call, or "" if
   * there was none.
   */
  public final String getCustomAnalytics() {
    return AdRequest.getCustomAnalytics((AdRequest) this.b);
  }
}
