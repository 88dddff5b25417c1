/*
 * Hilt entry point installed in the activity component. The component implements it, so an
 * OrderServiceabilityActivityOld instance passed to the single method has its @Inject fields set.
 */
package com.priridex.fabric.module.order.serviceability;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = OrderServiceabilityActivityOld.class
)
public interface OrderServiceabilityActivityOld_GeneratedInjector {
  /**
   * This method injects dependencies for the {@link OrderServiceabilityActivityOld} with
   * {@link dagger.hilt.android.AndroidEntryPoint}
   */
  void injectOrderServiceabilityActivityOld(OrderServiceabilityActivityOld arg0);
}
