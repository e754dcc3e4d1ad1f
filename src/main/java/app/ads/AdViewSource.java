/*
 * Base for factories that build an ad view holder for a given width and height.
 */
package app.ads;

public abstract class AdViewSource {
  public abstract AdViewHolder create(int width, int height);
}
