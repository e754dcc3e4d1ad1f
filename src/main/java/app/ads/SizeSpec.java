/*
 * Copies the layout's width and height, in that order, into a two-element array and keeps its
 * padding.
 */
package app.ads;

public final class SizeSpec {
    public final int[] dimensions;
    public final int padding;

    public SizeSpec(LayoutMetrics layout) {
        super();
        dimensions = new int[]{layout.width, layout.height};
        padding = layout.padding;
    }
}
