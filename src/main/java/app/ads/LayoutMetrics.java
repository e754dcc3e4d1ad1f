/*
 * Mutable holder of three ints, width, height and padding, starting at zero.
 */
package app.ads;

public final class LayoutMetrics {
    public int width;
    public int height;
    public int padding;
}
