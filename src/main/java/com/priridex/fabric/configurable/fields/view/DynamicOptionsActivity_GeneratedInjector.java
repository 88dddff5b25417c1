/*
 * Hilt entry point installed in the activity component; ContextAvailableInjector casts the
 * component to this type and calls its one method.
 */
package com.priridex.fabric.configurable.fields.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DynamicOptionsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DynamicOptionsActivity_GeneratedInjector {
  void injectDynamicOptionsActivity(DynamicOptionsActivity dynamicOptionsActivity);
}
