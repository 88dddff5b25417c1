/*
 * Injects the owning activity the first time its context becomes available; the activity must be
 * an OrderHomeActivityOld or the cast throws.
 */
package com.priridex.fabric.module.order.newhome;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class OrderHomeActivityOldContextListener implements OnContextAvailableListener {
  public final InjectableCompatActivity activity;

  public OrderHomeActivityOldContextListener(InjectableCompatActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    // The flag is set before injecting, so later callbacks do nothing, even if this injection
    // threw.
    if (!activity.injected) {
      activity.injected = true;
      ((OrderHomeActivityOld_GeneratedInjector) activity.generatedComponent())
          .injectOrderHomeActivityOld((OrderHomeActivityOld) activity);
    }
  }
}
