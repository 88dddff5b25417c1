/*
 * Declares the activity-component entry point that injects SectionAllCardsActivity;
 * SectionAllCardsContextListener casts the activity's component to it.
 */
package com.priridex.home.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SectionAllCardsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SectionAllCardsActivity_GeneratedInjector {
  void injectSectionAllCardsActivity(SectionAllCardsActivity sectionAllCardsActivity);
}
