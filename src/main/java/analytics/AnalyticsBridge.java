package analytics;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import connector.AnalyticsConnector;

import app.crashlytics.CrashlyticsLogger;

import eventlog.ConnectorEventLogger;
import eventlog.DefaultEventLogger;
import eventlog.EventDispatcher;
import eventlog.EventLogger;
import eventlog.TimeoutEventLogger;

import eventsource.DeferredEventSource;
import eventsource.EventHandler;
import eventsource.EventSource;

import inject.Deferred;

/**
 * AnalyticsBridge connects the analytics connector with Crashlytics.
 *
 * <p>Until the connector is available, handlers and events go to placeholders. Once it is
 * available, a listener is registered and events are routed by their origin.
 */
public class AnalyticsBridge {

  /** Deferred provider of the analytics connector. */
  public final Deferred connector;

  /** {@link EventSource} that dispatches events to listeners. */
  public volatile EventSource delegate;

  /** A list of {@link EventHandler} that will subscribe to the delegate when it is ready. */
  public final List<EventHandler> pendingListeners;

  /** {@link EventLogger} that will send Analytics events. */
  public volatile EventLogger sender;

  /**
   * Starts with a placeholder source and a default logger; both are replaced once the connector
   * becomes available.
   */
  public AnalyticsBridge(Deferred connector) {
    this(connector, new DeferredEventSource(), new DefaultEventLogger());
  }

  public AnalyticsBridge(
      Deferred connector,
      EventSource delegate,
      EventLogger sender) {
    this.connector = connector;
    this.delegate = delegate;
    this.pendingListeners = new ArrayList<>();
    this.sender = sender;
    // Called last so every field the callback reads and swaps is already set.
    connect();
  }

  /**
   * Tries the "clx" origin first and falls back to "crash". Returns null when both register calls
   * return null.
   */
  public static AnalyticsConnector.Handle registerListener(
      AnalyticsConnector connector, AnalyticsListener listener) {
    AnalyticsConnector.Handle analyticsHandle = connector.register("clx", listener);
    if (analyticsHandle == null) {
      CrashlyticsLogger.getDefault().debug("Could not register AnalyticsConnectorListener with Crashlytics origin.");
      analyticsHandle = connector.register("crash", listener);
      if (analyticsHandle != null) {
        CrashlyticsLogger.getDefault()
            .warn(
                "A new version of the Google Analytics for Firebase SDK is now available. "
                    + "For improved performance and compatibility with Crashlytics, "
                    + "please update to the latest version.");
      }
    }

    return analyticsHandle;
  }

  public final void connect() {
    connector.whenAvailable(
        provider -> {
          CrashlyticsLogger.getDefault().debug("AnalyticsConnector now available.");
          AnalyticsConnector analyticsConnector = (AnalyticsConnector) provider.get();

          ConnectorEventLogger wrapper = new ConnectorEventLogger(analyticsConnector);
          AnalyticsListener listener = new AnalyticsListener();
          AnalyticsConnector.Handle analyticsHandle = registerListener(analyticsConnector, listener);
          if (analyticsHandle != null) {
            CrashlyticsLogger.getDefault().debug("Registered Firebase Analytics listener.");
            EventDispatcher dispatchQueue = new EventDispatcher();
            // Events logged after the swap go to the connector through a 500 ms timeout wrapper.
            TimeoutEventLogger clxEventLogger =
                new TimeoutEventLogger(wrapper, 500, TimeUnit.MILLISECONDS);
            // Uses the same lock as getSubscriber. A handler added while the placeholder is in use
            // is either copied here or registered with the new dispatcher, so none is lost.
            synchronized (this) {
              for (EventHandler listenerReg : pendingListeners) {
                dispatchQueue.register(listenerReg);
              }
              listener.setAnalyticsListener(dispatchQueue);
              listener.setCrashlyticsListener(clxEventLogger);
              delegate = dispatchQueue;
              sender = clxEventLogger;
            }
          } else {
            CrashlyticsLogger.getDefault().warn("Could not register Firebase Analytics listener; a listener is already registered.");
          }
        });
  }

  /**
   * Returns an {@link EventSource} that registers handlers with the current delegate. Handlers
   * registered before the connector is available are also kept, so that they can be registered
   * with the dispatcher once it is.
   */
  public EventSource getSubscriber() {
    // Handlers are also kept in pendingListeners while the delegate is still the placeholder.
    // Later handlers go straight to the dispatcher.
    return listener -> {
      synchronized (AnalyticsBridge.this) {
        if (delegate instanceof DeferredEventSource) {
          pendingListeners.add(listener);
        }
        delegate.register(listener);
      }
    };
  }

  public EventLogger getEventSender() {
    // Reads the volatile sender on every call, so a logger handed out earlier switches to the
    // timeout logger after the swap.
    return (name, params) -> sender.logEvent(name, params);
  }
}
