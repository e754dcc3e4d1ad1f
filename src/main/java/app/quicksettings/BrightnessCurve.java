package app.quicksettings;

/**
 * Float helpers for DeviceToggles' brightness curve.
 */
public abstract class BrightnessCurve {

    /** Position of value between start and stop, 0 at start and 1 at stop. */
    public static float norm(float start, float stop, float value) {
        return (value - start) / (stop - start);
    }

    /** Linear interpolation from start (amount 0) to stop (amount 1). */
    public static float lerp(float start, float stop, float amount) {
        return start + (stop - start) * amount;
    }

    public static float square(float f) {
        return f * f;
    }

    public static float exp(float f) {
        return (float) Math.exp(f);
    }

    public static float sqrt(float f) {
        return (float) Math.sqrt(f);
    }

    public static float log(float f) {
        return (float) Math.log(f);
    }
}
