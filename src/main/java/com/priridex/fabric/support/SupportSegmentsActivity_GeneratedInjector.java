/*
 * Entry-point interface installed in the activity component. SupportSegmentsInjectionListener
 * casts the activity's component to this type and calls injectSupportSegmentsActivity to fill the
 * activity's @Inject fields.
 */
package com.priridex.fabric.support;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SupportSegmentsActivity.class
)
public interface SupportSegmentsActivity_GeneratedInjector {
  void injectSupportSegmentsActivity(SupportSegmentsActivity activity);
}
