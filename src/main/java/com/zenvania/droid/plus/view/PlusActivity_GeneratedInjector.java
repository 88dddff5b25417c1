/*
 * Entry point in the activity component that fills in a PlusActivity's dependencies.
 * PlusActivityContextListener casts the component to this type to call it.
 */
package com.zenvania.droid.plus.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = PlusActivity.class
)
public interface PlusActivity_GeneratedInjector {
  void injectPlusActivity(PlusActivity plusActivity);
}
