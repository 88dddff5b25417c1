/*
 * Injects a Hilt_MainActivity's members when its context becomes available. It fetches the
 * activity's component, casts it to MainActivity_GeneratedInjector, and injects the activity as a
 * MainActivity.
 */
package com.priridex.fabric.home.aurora;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class MainActivityInjectionListener implements OnContextAvailableListener {
  public final Hilt_MainActivity activity;

  public MainActivityInjectionListener(Hilt_MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // The flag is raised before injecting, so later callbacks skip this block. The cast to
    // MainActivity throws if the activity is some other subclass.
    if (!activity.injected) {
      activity.injected = true;
      ((MainActivity_GeneratedInjector) activity.generatedComponent()).injectMainActivity((MainActivity) activity);
    }
  }
}
