/*
 * Injects an OrderTrackActivityOld's fields on the first context-available callback. Setting the
 * owner's injected flag first means repeated callbacks never inject twice. The owner's component
 * is cast to its injector entry point.
 */
package com.priridex.fabric.module.order.track;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class OrderTrackActivityOldContextListener implements OnContextAvailableListener {
  public final Hilt_OrderTrackActivityOld owner;

  public OrderTrackActivityOldContextListener(Hilt_OrderTrackActivityOld owner) {
    this.owner = owner;
  }

  @Override
  public void onContextAvailable(Context context) {
    if (!owner.injected) {
      owner.injected = true;
      ((OrderTrackActivityOld_GeneratedInjector) owner.generatedComponent())
          .injectOrderTrackActivityOld((OrderTrackActivityOld) owner);
    }
  }
}
