/*
 * The Hilt entry point installed in the activity component. OrderTrackActivityContextListener
 * casts the activity's component to this type and calls its one method to inject an
 * OrderTrackActivity.
 */
package com.priridex.fabric.module.order.track;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderTrackActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OrderTrackActivity_GeneratedInjector {
  void injectOrderTrackActivity(OrderTrackActivity orderTrackActivity);
}
