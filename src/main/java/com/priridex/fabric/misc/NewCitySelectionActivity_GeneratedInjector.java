/*
 * Declares the method that injects NewCitySelectionActivity's dependencies, such as its lazy link
 * manager, from the activity-scoped component.
 */
package com.priridex.fabric.misc;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewCitySelectionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NewCitySelectionActivity_GeneratedInjector {
  void injectNewCitySelectionActivity(NewCitySelectionActivity newCitySelectionActivity);
}
