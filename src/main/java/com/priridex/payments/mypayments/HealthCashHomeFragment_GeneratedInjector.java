package com.priridex.payments.mypayments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the fragment component that injects fields into HealthCashHomeFragment.
 */
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
@OriginatingElement(
   topLevelClass = HealthCashHomeFragment.class
)
public interface HealthCashHomeFragment_GeneratedInjector {
   void injectHealthCashHomeFragment(HealthCashHomeFragment healthCashHomeFragment);
}
