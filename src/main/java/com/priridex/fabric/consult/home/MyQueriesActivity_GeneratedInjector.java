/*
 * Declares the single method through which the activity-scoped component delivers dependencies
 * into a MyQueriesActivity instance; it holds no logic.
 */
package com.priridex.fabric.consult.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects {@link MyQueriesActivity}.
 */
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = MyQueriesActivity.class)
public interface MyQueriesActivity_GeneratedInjector {
  void injectMyQueriesActivity(MyQueriesActivity myQueriesActivity);
}
