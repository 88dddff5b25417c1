/*
 * Hilt entry point installed in the activity component. Hilt_OrderServiceabilityActivity casts its
 * component to this interface and calls injectOrderServiceabilityActivity once the activity's
 * context becomes available.
 */
package com.priridex.fabric.module.order.serviceability;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = OrderServiceabilityActivity.class
)
public interface OrderServiceabilityActivity_GeneratedInjector {
  /**
   * This method injects dependencies for the {@link OrderServiceabilityActivity} with
   * {@link dagger.hilt.android.AndroidEntryPoint}
   */
  void injectOrderServiceabilityActivity(OrderServiceabilityActivity arg0);
}
