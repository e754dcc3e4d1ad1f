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
    public Shader resize(final int i, final int i2) {
        float f = i / 2.0f;
        int[] colors = {-1879048192, -1879048192, 0};
        // The solid band ends radius pixels before the edge. Width 200 and radius 20 give f 100
        // and a fade from stop 0.8 to 1.0.
        float[] stops = {0.0f, 1.0f - (radius / f), 1.0f};
        return new RadialGradient(i / 2, i2 / 2, f, colors, stops, Shader.TileMode.CLAMP);
    }
}
