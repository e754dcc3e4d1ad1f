package app.ads;

import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

public final class RadialShaderFactory extends ShapeDrawable.ShaderFactory {
    @Override
    public final Shader resize(int width, int height) {
        // White glow centred in the bounds with a radius of half the width. Alpha falls from 0xa0
        // to 0, and CLAMP keeps the edge transparent beyond the radius.
        return new RadialGradient(width / 2, height / 2, width / 2.0f, new int[] { 0xa0ffffff,
                0x50ffffff, 0x28ffffff, 0x08ffffff, 0x00ffffff }, new float[] { 0, 0.3f, 0.56f,
                0.82f, 1f }, Shader.TileMode.CLAMP);
    }
}
