package com.priridex.payments.mypayments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the fragment component that injects fields into HealthCashHistoryFragment.
 */
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
@OriginatingElement(
   topLevelClass = HealthCashHistoryFragment.class
)
public interface HealthCashHistoryFragment_GeneratedInjector {
   void injectHealthCashHistoryFragment(HealthCashHistoryFragment healthCashHistoryFragment);
}
