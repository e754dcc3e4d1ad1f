/*
 * Pairs a version number with a byte array, kept as given without copying.
 */
package app.core;

public final class VersionedBytes {
    public final int version;
    public final byte[] data;

    public VersionedBytes(int version, byte[] data) {
        this.version = version;
        this.data = data;
    }
}
