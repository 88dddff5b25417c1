/*
 * Hilt entry point, installed in the activity component, that the component uses to inject the
 * fields of a FitArticlesListActivity instance when asked.
 */
package com.priridex.fabric.fit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(
    ActivityComponent.class
)
@OriginatingElement(
    topLevelClass = FitArticlesListActivity.class
)
@GeneratedEntryPoint
public interface FitArticlesListActivity_GeneratedInjector {
  void injectFitArticlesListActivity(FitArticlesListActivity fitArticlesListActivity);
}
