/*
 * Wraps one float value, fixed at construction.
 */
package app.ads;

public final class Scale {
    public final float value;

    public Scale(float value) {
        this.value = value;
    }
}
