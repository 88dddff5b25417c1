package com.priridex.payments.mypayments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the activity component that injects fields into HealthCashHomeActivity.
 */
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
@OriginatingElement(
   topLevelClass = HealthCashHomeActivity.class
)
public interface HealthCashHomeActivity_GeneratedInjector {
   void injectHealthCashHomeActivity(HealthCashHomeActivity healthCashHomeActivity);
}
