/*
 * Declares the method that the activity's Hilt component exposes so that ActivityInjectionListener
 * can inject an ActiveRefillsActivity. The interface is installed into ActivityComponent.
 */
package com.priridex.fabric.module.order.subscription.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ActiveRefillsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ActiveRefillsActivity_GeneratedInjector {
  void injectActiveRefillsActivity(ActiveRefillsActivity activeRefillsActivity);
}
