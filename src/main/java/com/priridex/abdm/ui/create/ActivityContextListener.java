/*
 * Registered by Hilt_CreateAbhaActivity's constructor, it injects CreateAbhaActivity through the
 * activity's component.
 */
package com.priridex.abdm.ui.create;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

// Injects the activity's members once, when its context becomes available.
public final class ActivityContextListener implements OnContextAvailableListener {
  public final Hilt_CreateAbhaActivity activity;

  public ActivityContextListener(Hilt_CreateAbhaActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_CreateAbhaActivity activity = this.activity;
    // The injected flag lives on the activity, so a repeated callback does not inject twice; the
    // casts require the activity to be a CreateAbhaActivity.
    if (!activity.injected) {
      activity.injected = true;
      ((CreateAbhaActivity_GeneratedInjector) activity.generatedComponent())
          .injectCreateAbhaActivity((CreateAbhaActivity) activity);
    }
  }
}
