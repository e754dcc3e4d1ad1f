/*
 * Writes the session's total time to the SDK preferences under sest_totta, through a PrefsEditor
 * applied by AppBrainPrefs.applyEdits. The value is read when the task runs, not when it is
 * constructed.
 */
package app.ads;

import app.core.AppBrainPrefs;
import app.core.PrefsEditor;
import app.core.ValueStore;

public final class SaveSessionTask implements Runnable {
    public final SessionStats session;

    public SaveSessionTask(final SessionStats session) {
        super();
        this.session = session;
    }

    @Override
    public void run() {
        ValueStore valueStore = AppBrainPrefs.instance.sdkPrefs.getPrefs();

        PrefsEditor editor = new PrefsEditor(valueStore);
        AppBrainPrefs.applyEdits(editor.putLong("sest_totta", session.totalTime));
    }
}
