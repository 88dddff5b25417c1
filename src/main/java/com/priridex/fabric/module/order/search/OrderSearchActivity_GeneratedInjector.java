/*
 * Hilt entry point on the activity component; OrderSearchContextListener casts the component to
 * this interface to inject an OrderSearchActivity's fields.
 */
package com.priridex.fabric.module.order.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = OrderSearchActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OrderSearchActivity_GeneratedInjector {
  void injectOrderSearchActivity(OrderSearchActivity orderSearchActivity);
}
