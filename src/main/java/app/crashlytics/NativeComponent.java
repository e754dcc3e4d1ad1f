/*
 * Operations a native crash component offers: session checks, opening a session, and access to
 * session files.
 */
package app.crashlytics;

import model.SessionStartInfo;

public interface NativeComponent {
    SessionFiles getSessionFiles(String sessionId);

    boolean hasNativeComponent();

    boolean hasSession(String sessionId);

    void openSession(String sessionId, String generator, long startedAtSeconds, SessionStartInfo sessionStartInfo);
}
