/*
 * Concrete AlertService subclass that adds no members and overrides nothing.
 */
package app.ads;

public final class DefaultAdView extends AlertService {}
