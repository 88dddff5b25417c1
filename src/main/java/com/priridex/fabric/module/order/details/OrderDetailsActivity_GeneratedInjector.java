/*
 * Entry point installed in the activity component. The order details context listener casts the
 * component to this interface and calls its one method to inject the activity.
 */
package com.priridex.fabric.module.order.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = OrderDetailsActivity.class)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface OrderDetailsActivity_GeneratedInjector {
  void injectOrderDetailsActivity(OrderDetailsActivity orderDetailsActivity);
}
