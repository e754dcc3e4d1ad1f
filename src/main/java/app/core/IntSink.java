package app.core;

/**
 * Single-key int writer; callers supply both the key and the value.
 */
public interface IntSink {
    void setInt(String key, int value);
}
