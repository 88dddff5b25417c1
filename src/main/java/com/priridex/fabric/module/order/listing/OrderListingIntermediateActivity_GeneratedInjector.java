/*
 * Entry point installed in the activity component. The intermediate activity's context listener
 * casts the component to this type and calls its single method to fill the activity's fields.
 */
package com.priridex.fabric.module.order.listing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderListingIntermediateActivity.class
)
@GeneratedEntryPoint
@InstallIn(value = ActivityComponent.class)
public interface OrderListingIntermediateActivity_GeneratedInjector {
  void injectOrderListingIntermediateActivity(OrderListingIntermediateActivity orderListingIntermediateActivity);
}
