/*
 * Hilt entry point in the activity component through which ActivityContextListener injects an
 * OrderWebViewActivity's fields.
 */
package com.priridex.fabric.module.order;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OrderWebViewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OrderWebViewActivity_GeneratedInjector {
  void injectOrderWebViewActivity(OrderWebViewActivity orderWebViewActivity);
}
