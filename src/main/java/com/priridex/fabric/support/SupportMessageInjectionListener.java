/*
 * Context-available callback, registered by SupportMessageBaseActivity's constructor, that
 * performs field injection. It casts the component from generatedComponent() to the
 * SupportMessageActivity injector interface and casts the activity to SupportMessageActivity, so
 * it works for that subclass alone.
 */
package com.priridex.fabric.support;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class SupportMessageInjectionListener implements OnContextAvailableListener {
  public final SupportMessageBaseActivity activity;

  public SupportMessageInjectionListener(SupportMessageBaseActivity activity) {
    this.activity = activity;
  }

  // Injects the activity's dependencies once, when its context becomes available.
  @Override
  public void onContextAvailable(Context context) {
    if (!activity.injected) {
      activity.injected = true;
      ((SupportMessageActivity_GeneratedInjector) activity.generatedComponent())
          .injectSupportMessageActivity((SupportMessageActivity) activity);
    }
  }
}
