/*
 * Receives analytics connector messages, pulls out an event name and a parameter bundle, and
 * forwards the event to one of two receivers chosen from the parameters. Messages with no extras
 * or no name are dropped. A missing params bundle becomes an empty one, so routing can still read
 * it. A receiver that was never set is null, and its events are discarded.
 */
package analytics;

import android.os.Bundle;

import java.util.Locale;

import connector.AnalyticsConnector;

import app.crashlytics.CrashlyticsLogger;

import eventlog.EventReceiver;

/** Routes analytics connector messages to a receiver chosen by the event's origin. */
public class AnalyticsListener implements AnalyticsConnector.Listener {

  /** Receives events whose origin is not "clx". */
  public EventReceiver analyticsListener;

  /** Receives events whose origin is "clx". */
  public EventReceiver crashlyticsListener;

  /**
   * Every message is logged at verbose level before filtering; the origin number is only logged
   * and is never used for routing.
   */
  @Override
  public void onMessageReceived(int origin, Bundle extras) {
    CrashlyticsLogger.getDefault().verbose(String.format(Locale.US, "Analytics " +
        "listener received message. ID: %d, Extras: %s", origin, extras));
    if (extras == null) {
      return;
    }
    String name = extras.getString("name");
    if (name == null) {
      return;
    }
    Bundle params = extras.getBundle("params");
    if (params == null) {
      params = new Bundle();
    }
    dispatchEvent(name, params);
  }

  /**
   * Routing reads the "_o" entry of params, not the origin argument: "_o"="clx" goes to
   * crashlyticsListener, while any other value or no entry goes to analyticsListener; params must
   * be non-null.
   */
  public final void dispatchEvent(String eventName, Bundle params) {
    EventReceiver listener =
        "clx".equals(params.getString("_o")) ? crashlyticsListener : analyticsListener;

    notifyListener(listener, eventName, params);
  }

  public static void notifyListener(EventReceiver listener, String name, Bundle params) {
    if (listener == null) {
      return;
    }
    listener.onEvent(name, params);
  }

  public void setAnalyticsListener(EventReceiver analyticsListener) {
    this.analyticsListener = analyticsListener;
  }

  public void setCrashlyticsListener(EventReceiver crashlyticsListener) {
    this.crashlyticsListener = crashlyticsListener;
  }
}
