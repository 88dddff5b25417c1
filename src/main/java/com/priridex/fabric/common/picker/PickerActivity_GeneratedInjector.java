/*
 * Hilt entry point installed in the activity component. PickerContextListener casts the generated
 * component to it in order to inject PickerActivity.
 */
package com.priridex.fabric.common.picker;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PickerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PickerActivity_GeneratedInjector {
  void injectPickerActivity(PickerActivity unsafeCaster);
}
