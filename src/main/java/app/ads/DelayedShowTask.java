/*
 * Runs on the alert screen's handler after a delay. It marks the delay as over and shows the close
 * button unless restricted. Only when the host is still open and the button stayed hidden does it
 * try to launch the url, finishing the screen if the launch succeeds.
 */
package app.ads;

import android.view.View;

public final class DelayedShowTask implements Runnable {
  public final String url;
  public final AlertScreen screen;

  public DelayedShowTask(AlertScreen screen, String url) {
    this.url = url;
    this.screen = screen;
  }

  @Override
  public final void run() {
    AlertScreen screen = this.screen;
    // Passing null clears every pending callback and message on this handler, including any repeat
    // of this task.
    screen.handler.removeCallbacksAndMessages(null);
    screen.delayElapsed = true;
    if (!Lists.isRestricted()) {
      screen.closeButton.setVisibility(View.VISIBLE);
    }
    if (screen.host.isClosed()
        || screen.closeButton.getVisibility() == View.VISIBLE
        || !AppLauncher.launch(screen.host.getActivity(), url, screen.launchOptions)) {
      return;
    }
    screen.finish();
  }
}
