/*
 * Layout listener that moves the highlight layer of an alert overlay onto a text anchor. After
 * each global layout it finds the anchor's on-screen center and makes layer 1 fully opaque. If the
 * overlay's content view is also visible, it sets layer 1's insets so the layer becomes a square
 * centered on the anchor in content-view coordinates.
 */
package app.ads;

import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import app.core.Density;

public final class TooltipPositioner implements ViewTreeObserver.OnGlobalLayoutListener {
  public final TextView anchor;
  public final AlertOverlay overlay;

  public TooltipPositioner(AlertOverlay overlay, TextView anchor) {
    this.anchor = anchor;
    this.overlay = overlay;

  }

  @Override
  public final void onGlobalLayout() {
    Rect anchorRect = new Rect();
    Point offset = new Point();
    // Nothing changes while the anchor has no visible area.
    if (anchor.getGlobalVisibleRect(anchorRect, offset)) {
      int centerX = anchorRect.centerX();
      int centerY = anchorRect.centerY();

      Drawable drawable = overlay.layers.getDrawable(1);
      drawable.setAlpha(255);
      Rect alertViewRect = new Rect();
      Point pos = new Point();
      if (overlay.contentView.getGlobalVisibleRect(alertViewRect, pos)) {
        // Layer 1 becomes a 300-unit square centered on the anchor, in the content view's
        // coordinates. For example a 1000x2000 view with center (400, 600) and halfSize = 150 gives
        // insets of 250, 450, 450 and 1250.
        int halfSize = Density.roundScaled(300.0F) / 2;
        // Shift the center from screen coordinates to content-view coordinates.
        centerX -= pos.x;
        centerY -= pos.y;
        // Near an edge an inset can come out negative, which extends the square past that edge.
        int bottomInset = alertViewRect.height() - (centerY + halfSize);
        int rightInset = alertViewRect.width() - (centerX + halfSize);
        overlay.layers.setLayerInset(1, centerX - halfSize, centerY - halfSize, rightInset,
            bottomInset);
      }
    }
  }
}
