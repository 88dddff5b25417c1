/*
 * Hilt entry point installed in the activity component; its single method injects a
 * PaidProblemAreasListActivity and is called by ProblemAreaContextListener once a context is
 * available.
 */
package com.priridex.fabric.consult.paid.problemarea;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = PaidProblemAreasListActivity.class)
@GeneratedEntryPoint
public interface PaidProblemAreasListActivity_GeneratedInjector {
  void injectPaidProblemAreasListActivity(PaidProblemAreasListActivity paidProblemAreasListActivity);
}
