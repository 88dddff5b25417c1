/*
 * Entry point installed in the activity component; Hilt_OrderHomeActivity casts its component to
 * this type to inject OrderHomeActivity.
 */
package com.priridex.fabric.module.order.newHomeV2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderHomeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OrderHomeActivity_GeneratedInjector {
  void injectOrderHomeActivity(OrderHomeActivity orderHomeActivity);
}
