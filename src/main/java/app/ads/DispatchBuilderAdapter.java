/*
 * Sets device info on exactly three builder kinds: impression info, install event and ad request
 * builders; any other builder throws IllegalArgumentException. The no-argument constructor passes
 * a null item list to ItemListSettings.
 */
package app.ads;

import ads.AdRequestBuilder;
import ads.DeviceInfo;
import ads.ImpressionInfoBuilder;
import ads.InstallEventBuilder;
import java.util.ArrayList;

/** Sets the device info on the supported message builders. */
public final class DispatchBuilderAdapter extends ItemListSettings {
    public DispatchBuilderAdapter(ArrayList items) {
        super(items);
    }

    public final void dispatchBuilder(com.appbrain.d.p0_2 builder, DeviceInfo deviceInfo) {
        if (builder instanceof ImpressionInfoBuilder) {
            ((ImpressionInfoBuilder) builder).setPhone(deviceInfo);
        } else if (builder instanceof InstallEventBuilder) {
            ((InstallEventBuilder) builder).setPhone(deviceInfo);
        } else if (builder instanceof AdRequestBuilder) {
            ((AdRequestBuilder) builder).setPhone(deviceInfo);
        } else {
            // Throwing here means a builder of any other type cannot silently go without device
            // info.
            throw new IllegalArgumentException("Unknown builder type.");
        }
    }

    public DispatchBuilderAdapter() {
        super(null);
    }
}
