/*
 * Hilt entry point installed in the activity component, through which generated code injects
 * SupportMessageActivity's @Inject fields.
 */
package com.priridex.fabric.support;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SupportMessageActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SupportMessageActivity_GeneratedInjector {
  void injectSupportMessageActivity(SupportMessageActivity supportMessageActivity);
}
