package app.ads;

public abstract class AdViewFactory2 {
  /**
   * Builds an ad view for the size. Implementations may return null.
   */
  public abstract AdViewHolder create(int width, int height);
}
