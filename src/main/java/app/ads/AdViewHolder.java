/*
 * Pairs a View with a label string; its onShown and onHidden hooks are empty here.
 */
package app.ads;

import android.view.View;

public class AdViewHolder {
    public final View view;
    public final String label;

    public AdViewHolder(View view, String label) {
        this.view = view;
        this.label = label;
    }

    public void onShown() {
    }

    public void onHidden() {
    }
}
