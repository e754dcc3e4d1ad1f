/*
 * A shared zero-length e5.d_2 array, so callers that need none can reuse one object.
 */
package app.serialization;

public abstract class EmptyArrays {
    public static final e5.d_2[] EMPTY = new e5.d_2[0];
}
