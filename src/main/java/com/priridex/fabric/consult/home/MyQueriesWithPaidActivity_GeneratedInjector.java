/*
 * Declares the one method that the activity component implements to deliver dependencies into a
 * MyQueriesWithPaidActivity; it contains no other members or logic.
 */
package com.priridex.fabric.consult.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects {@link MyQueriesWithPaidActivity}.
 */
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = MyQueriesWithPaidActivity.class)
public interface MyQueriesWithPaidActivity_GeneratedInjector {
  void injectMyQueriesWithPaidActivity(MyQueriesWithPaidActivity myQueriesWithPaidActivity);
}
