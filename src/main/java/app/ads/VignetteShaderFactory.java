package app.ads;

import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

public final class VignetteShaderFactory extends ShapeDrawable.ShaderFactory {
    public final int radius;

    public VignetteShaderFactory(final int radius) {
        super();
        this.radius = radius;
    }

    @Override
    public Shader resize(final int width, final int height) {
        float gradientRadius = width / 2.0f;
        int[] colors = {-1879048192, -1879048192, 0};
        // The solid band ends radius pixels before the edge. Width 200 and radius 20 give
        // gradientRadius 100 and a fade from stop 0.8 to 1.0.
        float[] stops = {0.0f, 1.0f - (radius / gradientRadius), 1.0f};
        return new RadialGradient(width / 2, height / 2, gradientRadius, colors, stops,
                Shader.TileMode.CLAMP);
    }
}
