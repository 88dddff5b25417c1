/*
 * Injects a FindAndBookInfoActivity's fields when its context becomes available, through the
 * activity's own component.
 */
package com.priridex.fabric.search.omni.info;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityInjectionListener implements OnContextAvailableListener {
  public final Hilt_FindAndBookInfoActivity hiltActivity;

  public ActivityInjectionListener(Hilt_FindAndBookInfoActivity _activity) {
    hiltActivity = _activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    // The flag is set before injecting, so any later callback on the same activity skips
    // injection.
    if (!hiltActivity.injected) {
      hiltActivity.injected = true;
      ((FindAndBookInfoActivity_GeneratedInjector) hiltActivity.generatedComponent()).injectFindAndBookInfoActivity((FindAndBookInfoActivity) hiltActivity);
    }
  }
}
