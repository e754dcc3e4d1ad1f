/*
 * A message with no content: the constructor ignores its bytes, and getUnknownFields always
 * returns null.
 */
package app.analytics;

public final class EmptyMessage {
    public EmptyMessage(byte[] bytes) {
    }

    public static EmptyMessage getDefaultInstance() {
        return SharedInstanceHolder.getInstance();
    }

    public final UnknownFields getUnknownFields() {
        return null;
    }
}
