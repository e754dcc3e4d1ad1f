/*
 * A popup filled with the loading layout and sized to match its parent in both directions.
 */
package app.quicksettings;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import app.res.LayoutIds;

/**
 * The full-screen "loading" popup shown while an interstitial loads.
 */
public class LoadingPopup extends PopupWindow {

    public LoadingPopup(Activity activity) {
        // With a null root the inflated layout's own layout params are dropped, so its size comes
        // only from these MATCH_PARENT arguments. The popup is not shown here, so the caller must
        // show and dismiss it.
        super(activity.getLayoutInflater().inflate(LayoutIds.page_loading_popup_layout, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
