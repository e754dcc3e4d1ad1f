/*
 * Hosts an ad Screen inside a dialog fragment and acts as the Screen's AdHost. The Screen's view
 * is built through ScreenFragmentHelper in onCreateView and placed in a dimmed ScreenDialog.
 * Pause, resume, stop, destroy, state saving and configuration changes are forwarded to the
 * helper's screen whenever one is set. The fragment counts as closed once it is no longer added,
 * and the first pause, stop or destroy that sees this sends event 3 for the screen.
 */
package com.appbrain.internal;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.appbrain.AppBrainActivity;

import java.util.List;

import app.ads.AdHost;
import app.ads.AppBrainInitializer;
import app.ads.Lists;
import app.ads.Screen;
import app.ads.ScreenDialog;
import app.ads.ScreenFragmentHelper;
import app.ads.EventSender;

import app.core.ErrorLogger;
import app.core.MainThread;

public class AppBrainFragment extends DialogFragment implements AdHost {

  /**
   * Displays this fragment.
   */
  public static boolean show(Activity activity, Bundle extras) {
    AppBrainFragment fragment = new AppBrainFragment();
    fragment.setArguments(extras);
    try {
      fragment.show(activity.getFragmentManager(), "AppBrainFragment");
      return true;
    } catch (IllegalStateException e) {
      return false;
    }
  }

  public final ScreenFragmentHelper screenHolder = new ScreenFragmentHelper();

  @Override
  public final boolean isLoaded() {
    // Always false.
    return false;
  }

  @Override
  public final boolean canShow() {
    // If the activity is gone, the same arguments are handed to AppBrainActivity instead, and the
    // call still reports true.
    if (MainThread.isActivityGone(getActivity())) {
      AppBrainActivity.start(getActivity(), getArguments());
      return true;
    }
    return false;
  }

  @Override
  public final void close() {
    // Dismisses even after state has been saved, without throwing.
    dismissAllowingStateLoss();
  }

  @Override
  public final Context getContext() {
    return getActivity();
  }

  @Override
  public final boolean isClosed() {
    // Closed means detached from the activity, which is the check the close-event reporting in
    // onPause, onStop and onDestroy relies on.
    return !isAdded();
  }

  @Override
  public final void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    Dialog dialog = getDialog();
    Screen screen = screenHolder.screen;
    View view = screen == null ? null : screen.getView();
    if (dialog != null && view != null) {
      // Rebuilds the dialog content around the existing screen view, so the screen is not
      // recreated when the configuration changes.
      View content = Screen.prepareContentView(view);
      dialog.setContentView(content);
    }
  }

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    // The dialog is bound to this fragment as its host.
    Dialog dialog = new ScreenDialog(this, getActivity());
    // Reading the field makes sure Lists is initialized.
    List list = Lists.all;
    Window window = dialog.getWindow();
    if (window == null) {
      ErrorLogger.logWarning("", new IllegalStateException("Dialog window is null"));
    } else {
      WindowManager.LayoutParams params = window.getAttributes();
      params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
      // The window behind the dialog is dimmed to 60 percent and uses the platform dialog
      // animation.
      params.dimAmount = 0.6f;
      params.windowAnimations = android.R.style.Animation_Dialog;
    }
    return dialog;
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return Screen.prepareContentView(screenHolder.createView(this, savedInstanceState));
  }

  @Override
  public final void onDestroy() {
    ScreenFragmentHelper helper = screenHolder;
    Screen screen = helper.screen;
    if (screen != null) {
      // closeReported makes event 3 go out at most once for a screen, whichever of onPause, onStop
      // or onDestroy first finds the host closed.
      if (!screen.closeReported && screen.host.isClosed()) {
        screen.closeReported = true;
        EventSender.send(screen.getEventKey(), 3);
      }
      // onHidden is called before onDestroy, in the same order onPause uses before onPause.
      helper.screen.onHidden();
      helper.screen.onDestroy();
    }
    super.onDestroy();
  }

  @Override
  public final void onPause() {
    ScreenFragmentHelper helper = screenHolder;
    Screen screen = helper.screen;
    if (screen != null) {
      if (!screen.closeReported && screen.host.isClosed()) {
        screen.closeReported = true;
        EventSender.send(screen.getEventKey(), 3);
      }
      helper.screen.onHidden();
      helper.screen.onPause();
    }
    super.onPause();
  }

  @Override
  public final void onResume() {
    super.onResume();
    ScreenFragmentHelper helper = screenHolder;
    Screen screen = helper.screen;
    if (screen == null) {
      // The missing screen is logged only while the SDK is not disabled, and the host is closed
      // either way because there is nothing to show.
      ErrorLogger.logIf("Resume AppBrainScreen without screen set while SDK enabled",
          !AppBrainInitializer.state.isDisabled());
      helper.host.close();
      return;
    }
    screen.onResume();
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    ScreenFragmentHelper helper = screenHolder;
    // The helper's start time is stored under "StartTime" before the screen adds its own state to
    // the same bundle.
    outState.putLong("StartTime", helper.startTime);
    Screen screen = helper.screen;
    if (screen != null) {
      screen.onSaveInstanceState(outState);
    }
    super.onSaveInstanceState(outState);
  }

  @Override
  public final void onStop() {
    ScreenFragmentHelper helper = screenHolder;
    Screen screen = helper.screen;
    if (screen != null) {
      if (!screen.closeReported && screen.host.isClosed()) {
        screen.closeReported = true;
        EventSender.send(screen.getEventKey(), 3);
      }
    }
    super.onStop();
  }
}
