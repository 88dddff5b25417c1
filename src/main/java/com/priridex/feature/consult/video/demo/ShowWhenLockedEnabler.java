/*
 * Lets the activity show above the lock screen; setShowWhenLocked needs API 27.
 */
package com.priridex.feature.consult.video.demo;

import android.app.Activity;

/**
 * Enables showWhenLocked.
 */
public final class ShowWhenLockedEnabler {

  public static void enable(Activity activity) {
    activity.setShowWhenLocked(true);
  }
}
