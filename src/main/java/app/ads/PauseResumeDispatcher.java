/*
 * Application lifecycle callback that forwards activity resume and pause to the listeners
 * registered for that activity in a LifecycleRegistry. It forgets an activity's listeners when the
 * activity is destroyed. Created, started, stopped and save-state events are ignored.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.lifecycle.PauseResumeListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

// This class tracks when the resume/pause state of activities.
public final class PauseResumeDispatcher implements Application.ActivityLifecycleCallbacks {
  public final LifecycleRegistry registry;

  public PauseResumeDispatcher(LifecycleRegistry registry) {
    this.registry = registry;
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    // Dropping the entry keeps the registry from holding destroyed activities and their listeners.
    registry.callbacksByActivity.remove(activity);
  }

  @Override
  public void onActivityResumed(Activity activity) {
    Set<LifecycleListener> listeners = registry.callbacksByActivity.get(activity);

    // A null set means nothing is registered. The copy lets a listener add or remove listeners
    // during its own callback. Every registered listener must be a PauseResumeListener, or the
    // cast throws.
    for (LifecycleListener callback : listeners == null ? Collections.<LifecycleListener>emptyList()
        : new ArrayList<LifecycleListener>(listeners)) {
      ((PauseResumeListener) callback).onResume();
    }
  }

  @Override
  public void onActivityStarted(Activity activity) {

  }

  @Override
  public void onActivityPaused(Activity activity) {
    Set<LifecycleListener> listeners = registry.callbacksByActivity.get(activity);

    // Uses the same null handling, copying and cast rule as onActivityResumed.
    for (LifecycleListener callback : listeners == null ? Collections.<LifecycleListener>emptyList()
        : new ArrayList<LifecycleListener>(listeners)) {
      ((PauseResumeListener) callback).onPause();
    }
  }

  @Override
  public void onActivityStopped(Activity activity) {

  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

  }
}
