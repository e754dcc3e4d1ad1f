/*
 * Draws a right-pointing chevron stroke in the theme's button color, plus a copy shifted right by
 * the drawable's width.
 */
package app.ads;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class ChevronDrawable extends Drawable {
	private final Path arrowPath = new Path();
	private final Paint paint = new Paint();
	private final Path arrowTailPath = new Path();

	public ChevronDrawable(SliderAlertConfig alertConfig, int w, int x, int s, int y) {
		paint.setColor(alertConfig.config.buttonColor);
		paint.setStrokeWidth(w);
		paint.setStrokeJoin(Paint.Join.MITER);
		paint.setStyle(Paint.Style.STROKE);

		// With x 20, y 10 and s 5, the path runs through (15,5), (20,10) and (15,15), pointing at
		// x.
		arrowPath.moveTo(x - s, y - s);
		arrowPath.lineTo(x, y);
		arrowPath.lineTo(x - s, y + s);
	}

	@Override
	public final void draw(Canvas canvas) {
		canvas.drawPath(arrowPath, paint);
		canvas.drawPath(arrowTailPath, paint);
	}

	@Override
	public final int getOpacity() {
		return PixelFormat.UNKNOWN;
	}

	@Override
	public final void onBoundsChange(Rect bounds) {
		super.onBoundsChange(bounds);
		// Offsetting into a destination writes the shifted copy to arrowTailPath and leaves
		// arrowPath as built; the tail stays empty until bounds are set.
		arrowPath.offset(bounds.width(), 0, arrowTailPath);
	}

	@Override
	public final void setAlpha(int alpha) {
	}

	@Override
	public final void setColorFilter(ColorFilter cf) {
	}
}
