/*
 * Declares the entry point, installed in the activity component, that injects
 * ConsultationOptionActivity; ConsultationOptionContextListener casts the activity's component to
 * this interface and calls it once per activity instance.
 */
package com.priridex.home.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConsultationOptionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ConsultationOptionActivity_GeneratedInjector {
  void injectConsultationOptionActivity(ConsultationOptionActivity consultationOptionActivity);
}
