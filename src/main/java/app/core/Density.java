/*
 * Converts a value to pixels with a shared, mutable scale, keeping any nonzero input nonzero.
 */
package app.core;

public abstract class Density {
    public static float scale = 1.0f;

    public static int roundScaled(float f) {
        int round = Math.round(f * scale);
        // Rounding to zero is pushed away from zero: at scale 1.0, 0.3 gives 1, -0.3 gives -1 and
        // 0 gives 0.
        return (round != 0 || f <= 0.0f) ? (round != 0 || f >= 0.0f) ? round : -1 : 1;
    }
}
