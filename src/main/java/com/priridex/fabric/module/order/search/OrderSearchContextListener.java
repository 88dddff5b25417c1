/*
 * Listener that the activity base registers in its constructor; when the context becomes
 * available, it injects OrderSearchActivity's fields through the Hilt component.
 */
package com.priridex.fabric.module.order.search;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class OrderSearchContextListener implements OnContextAvailableListener {
  public final Hilt_OrderSearchActivity activity;

  public OrderSearchContextListener(Hilt_OrderSearchActivity activity) {
    this.activity = activity;
  }

  // Injects the activity's members once, as soon as its context is available.
  @Override
  public void onContextAvailable(Context context) {
    Hilt_OrderSearchActivity target = activity;
    // The flag is set before the injection call, so any later callback on the same activity does
    // nothing.
    if (!target.injected) {
      target.injected = true;
      ((OrderSearchActivity_GeneratedInjector) target.generatedComponent())
          .injectOrderSearchActivity((OrderSearchActivity) target);
    }
  }
}
