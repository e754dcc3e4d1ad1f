package app.core;

/**
 * Receives ErrorLogger's reports: the described message and its level (3 for errors, 2 for
 * warnings).
 */
public interface IntSink {
    void setInt(String message, int level);
}
