/*
 * Hilt entry point installed in the activity component. OrderFlowContextListener casts the
 * component to this type and calls its method to inject the activity's fields.
 */
package com.priridex.fabric.module.order.flow;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderFlowActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OrderFlowActivity_GeneratedInjector {
  void injectOrderFlowActivity(OrderFlowActivity orderFlowActivity);
}
