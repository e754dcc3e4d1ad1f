/*
 * Looks up the wrapper registered under listenerId in the shared EventSender.entries array and
 * turns event codes 1 to 4 into listener callbacks. Flags on the wrapper make onPresented and
 * onClick fire at most once each. The two terminal events remove the entry, so later events for
 * that id are reported as unknown.
 */
package app.ads;

import android.util.SparseArray;
import app.core.ErrorLogger;
import com.appbrain.InterstitialListener;

/** Delivers an event to the interstitial listener registered under an id. */
public final class ListenerEventRunnable implements Runnable {
    public final int eventType;
    public final int listenerId;

    public ListenerEventRunnable(int eventType, int listenerId) {
        this.eventType = eventType;
        this.listenerId = listenerId;
    }

    @Override
    public final void run() {
        SparseArray entries = EventSender.entries;
        ListenerWrapper wrapper = (ListenerWrapper) entries.get(listenerId);
        if (wrapper == null) {
            // For an unknown id the message names the event, e.g. code 3 with id 7 gives "Event
            // listener ID unknown: DISMISSED id 7"; codes outside 1 to 4 print "null".
            String message = new StringBuilder(String.valueOf("Event listener ID unknown: "))
                    .append(eventType == 1 ? "CREATED" :
                            eventType == 2 ? "CREATION_FAILED" :
                                    eventType == 3 ? "DISMISSED" :
                                            eventType == 4 ? "AD_CLICKED" :
                                                    "null").append(" id ").append(listenerId)
                                                    .toString();
            ErrorLogger.logError("", new IllegalStateException(message));
            return;
        }
        try {
            switch (IntArrays.toZeroBased(eventType)) {
                case 0:  // Created
                    if (!wrapper.presented) {
                        wrapper.presented = true;
                        wrapper.listener.onPresented();
                    }
                    return;
                case 1:  // Creation failed
                    // A failure after the ad was already presented is reported as a dismissal
                    // carrying the click flag, not as a load error.
                    try {
                        if (wrapper.presented) {
                            wrapper.listener.onDismissed(wrapper.clicked);
                        } else {
                            wrapper.listener.onAdFailedToLoad(
                                    InterstitialListener.InterstitialError.ERROR);
                        }
                    } finally {
                        entries.remove(listenerId);
                    }
                    return;
                case 2:  // Dismissed
                    try {
                        wrapper.listener.onDismissed(wrapper.clicked);
                    } finally {
                        entries.remove(listenerId);
                    }
                    return;
                case 3:  // Ad clicked
                    if (!wrapper.clicked) {
                        wrapper.clicked = true;
                        wrapper.listener.onClick();
                    }
                    return;
            }
            return;
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
