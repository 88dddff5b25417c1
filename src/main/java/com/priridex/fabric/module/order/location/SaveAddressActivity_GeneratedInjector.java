/*
 * Hilt entry point installed in the activity component; its single method lets the component fill
 * SaveAddressActivity's injected fields when Hilt sets up the activity.
 */
package com.priridex.fabric.module.order.location;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SaveAddressActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SaveAddressActivity_GeneratedInjector {
  void injectSaveAddressActivity(SaveAddressActivity saveAddressActivity);
}
