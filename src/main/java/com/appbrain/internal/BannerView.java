/*
 * An AppBrainBanner that returns no adapter and holds a public listener. It passes each touch
 * event to a touch-detection utility before normal dispatch.
 */
package com.appbrain.internal;

import android.view.MotionEvent;

import com.appbrain.AppBrainBanner;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import app.ads.AbstractBase;
import app.ads.BaseViewFactory;

public final class BannerView extends AppBrainBanner {

  protected BannerView() {
    super(null);
  }

  public AbstractBase listener;

  @Override
  public final BaseViewFactory getAdapter() {
    return null;
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    // Runs before super, so every event is seen even if a child consumes it.
    DetectTouchUtils.viewOnTouch("com.appbrain", this, event);
    return super.dispatchTouchEvent(event);
  }

}
