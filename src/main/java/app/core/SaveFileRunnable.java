/*
 * Writes the target store to its file, logging any exception as a warning instead of propagating
 * it to the running thread.
 */
package app.core;

public final class SaveFileRunnable implements Runnable {
    public final ValueStore target;

    public SaveFileRunnable(ValueStore valueStore) {
        this.target = valueStore;
    }

    @Override
    public final void run() {
        try {
            this.target.writeFile(this.target.file);
        } catch (Exception e) {
            ErrorLogger.logWarning("Couldn't write to " + this.target.file, e);
        }
    }
}
