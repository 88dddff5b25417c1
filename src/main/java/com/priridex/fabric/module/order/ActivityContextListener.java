/*
 * Runs the one-time Hilt field injection for OrderWebViewActivity when the activity's context
 * becomes available. AndroidX dispatches this listener from the activity's super.onCreate, so the
 * injected fields are set before the subclass's own onCreate body uses them.
 */
package com.priridex.fabric.module.order;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityContextListener implements OnContextAvailableListener {
  public final BaseOrderWebViewActivity activity;

  public ActivityContextListener(BaseOrderWebViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    BaseOrderWebViewActivity activity = this.activity;
    // Inject the activity's members only once
    if (!activity.injected) {
      // The flag is set before injecting, so any later context-available callback on the same
      // instance skips injection.
      activity.injected = true;
      ((OrderWebViewActivity_GeneratedInjector) activity.generatedComponent())
          .injectOrderWebViewActivity((OrderWebViewActivity) activity);
    }
  }
}
