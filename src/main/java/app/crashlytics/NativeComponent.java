package app.crashlytics;

import model.SessionStartInfo;

/**
 * Looks up, checks and opens native sessions by string identifier.
 */
public interface NativeComponent {
    SessionFiles getSessionFiles(String str);

    boolean hasNativeComponent();

    boolean hasSession(String str);

    void openSession(String str, String str2, long j, SessionStartInfo sessionStartInfo);
}
