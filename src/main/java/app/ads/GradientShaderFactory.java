/*
 * Shader factory for a ShapeDrawable that paints a top-to-bottom linear gradient sized to the
 * drawable's height. The width has no effect.
 */
package app.ads;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

public final class GradientShaderFactory extends ShapeDrawable.ShaderFactory {
  @Override
  public Shader resize(int width, int height) {
    int edgeColor = 0xff598e10;
    int highlightColor = 0xff9ec268;
    int bodyColor = 0xff80af3f;
    int bodyColorEnd = 0xff80af3f;
    int[] colors = new int[] {edgeColor, highlightColor, bodyColor, bodyColorEnd, edgeColor};
    // Example with height 100: the highlight sits at pixel 2, the body is solid from 4 to 80, and
    // it then blends back into the edge color at 100.
    float[] offsets = new float[] {0, 0.02f, 0.04f, 0.8f, 1f};

    return new LinearGradient(0, 0, 0, height, colors, offsets, Shader.TileMode.CLAMP);
  }
}
