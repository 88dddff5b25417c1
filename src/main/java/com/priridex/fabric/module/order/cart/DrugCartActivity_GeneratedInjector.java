/*
 * Hilt entry point installed in the activity component. Its single method lets that component
 * inject a DrugCartActivity's fields.
 */
package com.priridex.fabric.module.order.cart;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DrugCartActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DrugCartActivity_GeneratedInjector {
  void injectDrugCartActivity(DrugCartActivity activity);
}
