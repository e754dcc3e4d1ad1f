/*
 * Runnable that wraps the listener in a new ListenerWrapper and stores it in
 * AdListenerRegistry.entries under the slot index.
 */
package app.ads;

import com.appbrain.InterstitialListener;

public final class RegisterListenerTask implements Runnable {
    public final InterstitialListener listener;
    public final int slot;

    public RegisterListenerTask(final int slotIndex, final InterstitialListener interstitialListener) {
        super();

        slot = slotIndex;
        listener = interstitialListener;
    }

    @Override
    public void run() {
        AdListenerRegistry.entries.put(slot, new ListenerWrapper(listener));
    }
}
