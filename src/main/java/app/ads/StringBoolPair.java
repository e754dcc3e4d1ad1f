/*
 * Immutable name and flag pair; toString joins them with one space, e.g. "wifi true".
 */
package app.ads;

public final class StringBoolPair {
    public final String name;
    public final boolean enabled;

    public StringBoolPair(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }

    @Override
    public final String toString() {
        return name + " " + enabled;
    }
}
