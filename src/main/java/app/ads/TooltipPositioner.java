package app.ads;

import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import app.core.Density;

public final class TooltipPositioner implements ViewTreeObserver.OnGlobalLayoutListener {
  public final TextView arrow;
  public final AlertOverlay tooltip;

  public TooltipPositioner(AlertOverlay overlay, TextView anchor) {
    arrow = anchor;
    tooltip = overlay;

  }

  @Override
  public final void onGlobalLayout() {
    Rect textViewRect = new Rect();
    Point offset = new Point();
    // Runs on every layout pass and does nothing while the anchor is off screen.
    if (arrow.getGlobalVisibleRect(textViewRect, offset)) {
      int centerX = textViewRect.centerX();
      int centerY = textViewRect.centerY();

      Drawable drawable = tooltip.layers.getDrawable(1);
      drawable.setAlpha(255);
      Rect alertViewRect = new Rect();
      Point pos = new Point();
      if (tooltip.contentView.getGlobalVisibleRect(alertViewRect, pos)) {
        // Layer 1 becomes a 300-unit square centered on the anchor, in the content view's
        // coordinates. For example a 1000x2000 view with center (400, 600) and m = 150 gives
        // insets of 250, 450, 450 and 1250.
        int m = Density.roundScaled(300.0F) / 2;
        centerX -= pos.x;
        centerY -= pos.y;
        int bottomInset = alertViewRect.height() - (centerY + m);
        int rightInset = alertViewRect.width() - (centerX + m);
        tooltip.layers.setLayerInset(1, centerX - m, centerY - m, rightInset, bottomInset);
      }
    }
  }
}
