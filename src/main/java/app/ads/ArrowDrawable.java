/*
 * Draws a two-segment stroked line twice. One copy is linePath, built once in the constructor. The
 * other is offsetPath, a copy moved down by the bounds height plus offset each time the bounds
 * change. The paint uses the theme's arrow color, borderWidth as stroke width, miter joins and
 * antialiasing.
 */
package app.ads;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class ArrowDrawable extends Drawable {
    public final int offset;
    public final Paint paint;
    public final Path linePath;
    public final Path offsetPath;

    public ArrowDrawable(final ColorTheme theme, final int borderWidth, final int height, final int tipX,
                  final int tipY, final int width, final int pathOffset) {
        super();
        this.linePath = new Path();
        this.offsetPath = new Path();
        this.paint = new Paint();
        this.offset = pathOffset;
        paint.setColor(theme.arrowColor);
        paint.setStrokeWidth(borderWidth);
        paint.setStrokeJoin(Paint.Join.MITER);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        // Two segments: from (-borderWidth, -height) to the tip (tipX, tipY), then up to (width +
        // borderWidth, -height).
        linePath.moveTo(-borderWidth, -height);
        linePath.lineTo(tipX, tipY);
        linePath.lineTo(width + borderWidth, -height);
    }

    @Override
    public void draw(final Canvas canvas) {
        canvas.drawPath(linePath, paint);
        // offsetPath stays empty until the first onBoundsChange, so before that only linePath
        // appears.
        canvas.drawPath(offsetPath, paint);
    }

    @Override
    public int getOpacity() {
        return 0;
    }

    @Override
    public void onBoundsChange(final Rect rect) {
        super.onBoundsChange(rect);
        // offset writes the shifted copy into offsetPath and leaves linePath unchanged. With a
        // bounds height of 40 and an offset of 5, the copy sits 45 pixels lower.
        linePath.offset(0.0f, rect.height() + offset, offsetPath);
    }

    @Override
    public void setAlpha(final int alpha) {
    }

    @Override
    public void setColorFilter(final ColorFilter colorFilter) {
    }
}
