package app.ads;

import android.view.View;

public final class DelayedShowTask implements Runnable {
  public final String placementId;
  public final AlertScreen overlay;

  public DelayedShowTask(AlertScreen screen, String id) {
    placementId = id;
    overlay = screen;
  }

  @Override
  public final void run() {
    AlertScreen screen = overlay;
    // Clears every pending callback and message on the screen's handler, not just this task.
    screen.handler.removeCallbacksAndMessages(null);
    screen.delayElapsed = true;
    if (!Lists.isRestricted()) {
      screen.closeButton.setVisibility(View.VISIBLE);
    }
    // The launch happens only while the host is open and the close button is hidden, which holds
    // only when Lists.isRestricted() is true. The screen finishes only after a successful launch.
    if (screen.host.isClosed()
        || screen.closeButton.getVisibility() == View.VISIBLE
        || !AppLauncher.launch(screen.host.getActivity(), placementId, screen.launchOptions)) {
      return;
    }
    screen.finish();
  }
}
