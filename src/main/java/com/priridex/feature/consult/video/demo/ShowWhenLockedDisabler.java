/*
 * Clears the activity's show-when-locked flag through Activity.setShowWhenLocked, an API 27 call.
 */
package com.priridex.feature.consult.video.demo;

import android.app.Activity;

/**
 * Disables ShowWhenLocked.
 */
public final class ShowWhenLockedDisabler {

  public static void disable(Activity activity) {
    activity.setShowWhenLocked(false);
  }
}
