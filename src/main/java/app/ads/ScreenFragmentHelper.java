/*
 * Creates the content view for an ad host fragment by choosing a Screen from the "screen" argument
 * and letting it build its view. If the SDK is disabled, the type is unknown, or the screen throws
 * or returns no view, it posts event 2 for the "aid" argument (default -1), clears screen and
 * returns an empty View. A host whose canShow() is true also gets an empty View, but no event. On
 * success, a fresh start posts event 1 and records the start time.
 */
package app.ads;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import app.core.ErrorLogger;

import popup.AppPopupScreen;

import java.util.List;

public final class ScreenFragmentHelper {
  public Screen screen;
  public AdHost fragment;
  public long startTime;

  public final View createView(AdHost fragment, Bundle bundle) {
    this.fragment = fragment;

    if (!AppBrainInitializer.INSTANCE.isSdkEnabled()) {
      EventSender.post(this.fragment.getArguments().getInt("aid", -1), 2);
      this.screen = null;
      return new View(this.fragment.getActivity());
    }

    if (fragment.canShow()) {
      this.screen = null;
      return new View(this.fragment.getActivity());
    }

    List allScreens = Lists.items;
    Bundle args = fragment.getArguments();
    String type = args.getString("screen");

    Screen screen;
    if ("interstitial".equals(type)) {
      screen = new InterstitialScreen(fragment);
    } else if ("offerwall".equals(type)) {
      screen = new OfferwallAd(fragment);
    } else if ("app_popup".equals(type)) {
      screen = new AppPopupScreen(fragment);
    } else if ("redirect".equals(type)) {
      screen = new RedirectScreen(fragment);
    } else {
      screen = null;
    }

    this.screen = screen;
    if (screen == null) {
      EventSender.post(this.fragment.getArguments().getInt("aid", -1), 2);
      this.screen = null;
      return new View(this.fragment.getActivity());
    }

    View view;
    try {
      view = this.screen.onCreateView(fragment.getArguments(), bundle);
    } catch (Exception exc) {
      ErrorLogger.logWarning("Creating AppBrainScreen", exc);
      view = null;
    }

    if (view == null) {
      EventSender.post(this.fragment.getArguments().getInt("aid", -1), 2);
      this.screen = null;
      return new View(this.fragment.getActivity());
    }

    // A null bundle means first creation, so event 1 is posted once; on recreation the saved
    // "StartTime" keeps elapsed time measured from the first creation.
    if (bundle == null) {
      this.startTime = SystemClock.elapsedRealtime();
      EventSender.post(fragment.getArguments().getInt("aid", -1), 1);
    } else {
      this.startTime = bundle.getLong("StartTime");
    }

    return view;
  }
}
