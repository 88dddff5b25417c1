package com.priridex.fabric.ui;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * A scroller that has the duration set to 2 times the duration of default scroller.
 */
public final class CustomDurationScroller extends Scroller {

  /**
   * Multiplier for every scroll duration; at 2.0 a 250 ms scroll runs 500 ms.
   */
  public double durationFactor = 2.0;

  public CustomDurationScroller(Context context) {
    super(context);
  }

  public CustomDurationScroller(Context context, Interpolator interpolator) {
    super(context, interpolator);
  }

  // Sets the factor applied to every scroll duration
  public final void setScrollDurationFactor(double factor) {

    durationFactor = factor;
  }

  @Override
  public final void startScroll(int startX, int startY, int dx, int dy, int duration) {

    // The cast truncates, so a factor of 1.5 on 333 ms gives 499 ms.
    super.startScroll(startX, startY, dx, dy, (int) (duration * durationFactor));
  }
}
