/*
 * Declares the Hilt entry point, installed in the activity component, through which a
 * UHIConsultActivity receives its injected members.
 */
package com.priridex.uhi_eua;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UHIConsultActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface UHIConsultActivity_GeneratedInjector {
  void injectUHIConsultActivity(UHIConsultActivity uIConsultActivity);
}
