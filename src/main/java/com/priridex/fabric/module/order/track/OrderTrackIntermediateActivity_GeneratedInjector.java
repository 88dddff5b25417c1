/*
 * The Hilt entry point installed in the activity component. OrderTrackIntermediateContextListener
 * casts the activity's component to it and calls its single method to inject an
 * OrderTrackIntermediateActivity.
 */
package com.priridex.fabric.module.order.track;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderTrackIntermediateActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OrderTrackIntermediateActivity_GeneratedInjector {
  void injectOrderTrackIntermediateActivity(
      OrderTrackIntermediateActivity orderTrackIntermediateActivity);
}
