/*
 * Context-available callback, registered by SupportSegmentsBaseActivity's constructor, that
 * performs field injection. It casts the component from generatedComponent() to
 * SupportSegmentsActivity_GeneratedInjector and casts the activity to SupportSegmentsActivity, so
 * it works for that subclass alone.
 */
package com.priridex.fabric.support;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class SupportSegmentsInjectionListener implements OnContextAvailableListener {
  public final SupportSegmentsBaseActivity activity;

  public SupportSegmentsInjectionListener(SupportSegmentsBaseActivity activity) {
    this.activity = activity;
  }

  // Injects the activity's dependencies once, when its context becomes available.
  @Override
  public void onContextAvailable(Context context) {
    if (!activity.injected) {
      activity.injected = true;
      ((SupportSegmentsActivity_GeneratedInjector) activity.generatedComponent())
          .injectSupportSegmentsActivity((SupportSegmentsActivity) activity);
    }
  }
}
