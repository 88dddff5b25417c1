/*
 * Entry point interface, installed in the activity component, through which Hilt injects the
 * @Inject fields of OrderTrackActivityOld.
 */
package com.priridex.fabric.module.order.track;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderTrackActivityOld.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface OrderTrackActivityOld_GeneratedInjector {
  void injectOrderTrackActivityOld(OrderTrackActivityOld orderTrackActivity);
}
