package app.core;

/**
 * Adds nothing to WindowViewCompat; subclasses supply the remaining abstract methods.
 */
public abstract class BaseWindowCompat extends WindowViewCompat {}
