/*
 * Contract for the screen hosting an ad: its activity, arguments, load and close state, and
 * whether it may show.
 */
package app.ads;

import android.app.Activity;
import android.os.Bundle;

public interface AdHost {
  Activity getActivity();

  boolean isLoaded();

  boolean isClosed();

  void close();

  boolean canShow();

  Bundle getArguments();
}
