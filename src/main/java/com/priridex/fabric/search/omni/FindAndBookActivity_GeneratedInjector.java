/*
 * Declares the Hilt entry point, installed in the activity component, through which the generated
 * component injects FindAndBookActivity's fields.
 */
package com.priridex.fabric.search.omni;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FindAndBookActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FindAndBookActivity_GeneratedInjector {
  void injectFindAndBookActivity(FindAndBookActivity findAndBookActivity);
}
