/*
 * Declares the Hilt entry point, installed in the activity component, through which
 * ConsultHomeActivity gets its fields injected; the component implements
 * injectConsultHomeActivity.
 */
package com.priridex.fabric.module.consult.home.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ConsultHomeActivity.class
)
public interface ConsultHomeActivity_GeneratedInjector {
  void injectConsultHomeActivity(ConsultHomeActivity consultHomeActivity);
}
