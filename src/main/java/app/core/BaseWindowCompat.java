package app.core;

/**
 * Adds nothing to WindowCompat2; subclasses supply the remaining abstract methods.
 */
public abstract class BaseWindowCompat extends WindowCompat2 {}
