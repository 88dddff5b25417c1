/*
 * Hilt entry point in the activity component; PlaceOrderContextListener casts the component to it
 * and calls injectPlaceOrderActivity once.
 */
package com.priridex.fabric.module.order.orderresult;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlaceOrderActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface PlaceOrderActivity_GeneratedInjector {
  void injectPlaceOrderActivity(PlaceOrderActivity placeOrderActivity);
}
