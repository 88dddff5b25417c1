/*
 * Declares the entry point Hilt installs in the activity component; ActivityContextListener casts
 * that component to this type and calls injectPlusCommonActivity to fill the activity's injected
 * members.
 */
package com.zenvania.droid.plus.common.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlusCommonActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PlusCommonActivity_GeneratedInjector {
  void injectPlusCommonActivity(PlusCommonActivity plusCommonActivity);
}
