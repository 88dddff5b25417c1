/*
 * Declares the hook through which Hilt's ActivityComponent injects the fields of
 * OrderAddressListActivity, here its PreferenceUtils.
 */
package com.priridex.fabric.module.order.flow;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderAddressListActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface OrderAddressListActivity_GeneratedInjector {
  void injectOrderAddressListActivity(OrderAddressListActivity orderAddressListActivity);
}
