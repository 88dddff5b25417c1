/*
 * Context-available callback, registered by SupportIssuesBaseActivity's constructor, that performs
 * field injection. It casts the component from generatedComponent() to the SupportIssuesActivity
 * injector interface and casts the activity to SupportIssuesActivity, so it works for that
 * subclass alone.
 */
package com.priridex.fabric.support;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class SupportIssuesInjectionListener implements OnContextAvailableListener {
  public final SupportIssuesBaseActivity activity;

  public SupportIssuesInjectionListener(SupportIssuesBaseActivity activity) {
    this.activity = activity;
  }

  // Injects the activity's dependencies once, when its context becomes available.
  @Override
  public void onContextAvailable(Context context) {
    if (!activity.injected) {
      activity.injected = true;
      ((SupportIssuesActivity_GeneratedInjector) activity.generatedComponent())
          .injectSupportIssuesActivity((SupportIssuesActivity) activity);
    }
  }
}
