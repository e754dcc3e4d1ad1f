/*
 * Click listener that overlays hiddenView exactly on sourceView inside root. It sums sourceView's
 * distance to each edge of root, adds hiddenView to root with those margins, and starts a
 * LayoutTracker animation. That animation's listener gets the localized text, the original source
 * text, the tracker and root. While hiddenView still has a parent, clicks do nothing.
 */
package app.ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import anim.LayoutTracker;
import cmn.FontFitTextView;

import java.util.Locale;

public final class ViewRelocateClickListener implements View.OnClickListener {
    public final TextView hiddenView;
    public final FontFitTextView sourceView;
    public final RelativeLayout root;
    public final LayoutTracker layoutTracker;

    public ViewRelocateClickListener(final TextView hiddenView, final FontFitTextView sourceView, final RelativeLayout root, final LayoutTracker layoutTracker) {
        this.hiddenView = hiddenView;
        this.sourceView = sourceView;
        this.root = root;
        this.layoutTracker = layoutTracker;
    }

    @Override
    public void onClick(final View view) {
        // A parent means the overlay is already in place, which keeps repeated clicks from adding
        // it twice.
        if (hiddenView.getParent() != null) {
            return;
        }
        View parent = (ViewGroup) sourceView.getParent();

        // The margins start as sourceView's distances to the edges of its own parent.
        int leftMargin = sourceView.getLeft();
        int topMargin = sourceView.getTop();
        int rightMargin = parent.getWidth() - sourceView.getRight();
        int bottomMargin = parent.getHeight() - sourceView.getBottom();

        // Sum up the offsets of the source view relative to the root layout.
        while (parent != root) {
            View child = parent;
            parent = (ViewGroup) parent.getParent();
            leftMargin += child.getLeft();
            topMargin += child.getTop();
            // Right and bottom compare the new parent's size with the child's far edge. For
            // example, a source at left 10 inside a container at left 20 in root ends with
            // leftMargin 30. sourceView must lie inside root for this upward walk to reach it.
            rightMargin += parent.getWidth() - child.getRight();
            bottomMargin += parent.getHeight() - child.getBottom();
        }
        // MATCH_PARENT minus these margins gives hiddenView the same rectangle as sourceView.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.leftMargin = leftMargin;
        layoutParams.topMargin = topMargin;
        layoutParams.rightMargin = rightMargin;
        layoutParams.bottomMargin = bottomMargin;
        hiddenView.setLayoutParams(layoutParams);
        root.addView(hiddenView);
        hiddenView.requestLayout();

        Locale locale = root.getResources().getConfiguration().locale;
        String language = locale.getLanguage();
        String sourceText = sourceView.getText().toString();
        // The overlay text is picked from TextLocalizer by root's locale language, while the
        // original text is kept for the animation listener.
        String localizedText = TextLocalizer.localize(language, 17);
        LayoutTracker.animate(hiddenView, 0, 0,
                0, 0, new ToastAnimationListener(hiddenView, localizedText, layoutTracker, sourceText, root));
    }
}
