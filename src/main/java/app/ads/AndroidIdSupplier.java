/*
 * Supplies a hex string of a long hash of the device's Android ID, hashing a fixed string when no
 * ID is available.
 */
package app.ads;

import android.provider.Settings;

import app.core.AppContext;
import app.core.HashUtil;
import app.core.Supplier;

public final class AndroidIdSupplier implements Supplier {
  public final Object get() {
    String androidId = Settings.Secure.getString(AppContext.get().getContentResolver(), "android_id");
    if (androidId == null) {
      androidId = "testtest";
    }
    return Long.toHexString(HashUtil.hashToLong(androidId));
  }
}
