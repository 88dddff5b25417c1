/*
 * Makes the screen turn on when the activity resumes; needs API 27.
 */
package com.priridex.feature.consult.video.demo;

import android.app.Activity;

/**
 * Enables turnScreenOn.
 */
public final class TurnScreenOnEnabler {

  public static void enable(Activity activity) {
    activity.setTurnScreenOn(true);
  }
}
