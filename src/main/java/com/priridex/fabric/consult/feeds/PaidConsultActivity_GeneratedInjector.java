/*
 * Hilt entry point installed in the activity component; it injects PaidConsultActivity's @Inject
 * fields and is tied to that class by @OriginatingElement.
 */
package com.priridex.fabric.consult.feeds;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaidConsultActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PaidConsultActivity_GeneratedInjector {
  void injectPaidConsultActivity(PaidConsultActivity paidConsultActivity);
}
