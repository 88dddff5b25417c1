/*
 * Hilt entry point in the activity component, which OrderUpgradeContextListener reaches by casting
 * generatedComponent() to inject an OrderUpgradeActivity.
 */
package com.priridex.fabric.module.order.others;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = OrderUpgradeActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OrderUpgradeActivity_GeneratedInjector {
  void injectOrderUpgradeActivity(OrderUpgradeActivity orderUpgradeActivity);
}
