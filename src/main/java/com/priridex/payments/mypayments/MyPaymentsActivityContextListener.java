/*
 * Injects MyPaymentsActivity when its context becomes available. The listener holds the activity,
 * sets its injected flag on the first callback, and passes it, cast to MyPaymentsActivity, to the
 * Hilt entry point from its component.
 */
package com.priridex.payments.mypayments;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class MyPaymentsActivityContextListener implements OnContextAvailableListener {
  public final BaseInjectableActivity activity;

  public MyPaymentsActivityContextListener(BaseInjectableActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    BaseInjectableActivity activity = this.activity;
    // Inject the activity only once
    if (!activity.injected) {
      activity.injected = true;
      ((MyPaymentsActivity_GeneratedInjector) activity.generatedComponent())
          .injectMyPaymentsActivity((MyPaymentsActivity) activity);
    }
  }
}
