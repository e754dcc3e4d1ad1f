/*
 * Boxes one e5.d_2 in a final field set at construction.
 */
package app.serialization;

public final class SerializerHolder {
    public final e5.d_2 serializer;

    public SerializerHolder(e5.d_2 serializer) {
        this.serializer = serializer;
    }
}
