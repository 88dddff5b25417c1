/*
 * Declares the Hilt entry point, installed in the activity component, through which
 * ConsultSearchActivity gets its fields injected; the component implements
 * injectConsultSearchActivity.
 */
package com.priridex.fabric.module.consult.home.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ConsultSearchActivity.class
)
public interface ConsultSearchActivity_GeneratedInjector {
  void injectConsultSearchActivity(ConsultSearchActivity consultSearchActivity);
}
