/*
 * Holds one process-wide mutable switch that is false until code sets it.
 */
package app.core;

public abstract class Flags {
    public static boolean enabled = false;
}
