/*
 * Declares the Hilt entry point, installed in the activity component, through which a
 * SplitOrderActivity has its members injected.
 */
package com.priridex.fabric.module.order.delivery;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SplitOrderActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SplitOrderActivity_GeneratedInjector {
  void injectSplitOrderActivity(SplitOrderActivity splitOrderActivity);
}
