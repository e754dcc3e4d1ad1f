package app.ads;

import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

/**
 * A vertical gradient shader, sized to the shape's height.
 */
public final class VerticalGradientShaderFactory extends ShapeDrawable.ShaderFactory {
  @Override
  public final Shader resize(int width, int height) {
    int[] colors
        = new int[] {0xff242424, 0xff676868, 0xff3d3e3e, 0xff3d3e3e, 0xff242424};
    // Dark at the top edge, a light band at 2%, flat mid gray from 4% to 80%, then dark again at
    // the bottom. CLAMP repeats the end colors.
    float[] positions = new float[] {0f, 0.02f, 0.04f, 0.80f, 1f};
    // there's only vertical gradient used
    // 0,0 is the rect up-left corner, and height is the rect height
    return new LinearGradient(0f, 0f, 0f, height, colors, positions,
        Shader.TileMode.CLAMP);
  }

  /**
   * A second shader factory: a radial white glow.
   */
  public static final class Glow extends ShapeDrawable.ShaderFactory {
    @Override
    public final Shader resize(int width, int height) {
      // White glow centred in the bounds with a radius of half the width. Alpha falls from 0xa0
      // to 0, and CLAMP keeps the edge transparent beyond the radius.
      return new RadialGradient(width / 2, height / 2, width / 2.0f, new int[] { 0xa0ffffff,
          0x50ffffff, 0x28ffffff, 0x08ffffff, 0x00ffffff }, new float[] { 0, 0.3f, 0.56f,
          0.82f, 1f }, Shader.TileMode.CLAMP);
    }
  }
}
