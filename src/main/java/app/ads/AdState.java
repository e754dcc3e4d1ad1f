/*
 * Mutable per-ad record holding fixed ad data and config, plus a slot index that starts at -1, a
 * listener and load status fields.
 */
package app.ads;

import com.appbrain.InterstitialListener;
import com.appbrain.internal.w5;
import com.appbrain.g.r0_2;

public final class AdState {
    public final w5 adData;
    public int slotIndex;
    public InterstitialListener listener;
    public final r0_2 config;
    public boolean loadFailed;
    public Integer pageLoaded;

    public AdState(final w5 adData, final r0_2 showOptions) {
        slotIndex = -1;
        this.adData = adData;
        this.config = showOptions;
    }
}
