/*
 * Entry point installed in the activity component. The context listener casts the component to
 * this type in order to inject OrderListingActivity.
 */
package com.priridex.fabric.module.order.listing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderListingActivity.class
)
@GeneratedEntryPoint
@InstallIn(value = ActivityComponent.class)
public interface OrderListingActivity_GeneratedInjector {
  void injectOrderListingActivity(OrderListingActivity orderListingActivity);
}
