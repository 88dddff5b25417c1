/*
 * Stops the activity turning the screen on when resumed; needs API 27.
 */
package com.priridex.feature.consult.video.demo;

import android.app.Activity;

/**
 * Disables turnScreenOn.
 */
public final class TurnScreenOnDisabler {

  public static void disable(Activity activity) {
    activity.setTurnScreenOn(false);
  }
}
