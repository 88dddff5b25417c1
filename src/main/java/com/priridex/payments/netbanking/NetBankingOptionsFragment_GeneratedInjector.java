/*
 * Declares the Hilt entry point, installed in the fragment component, whose single method injects
 * a NetBankingOptionsFragment.
 */
package com.priridex.payments.netbanking;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = NetBankingOptionsFragment.class
)
@GeneratedEntryPoint
public interface NetBankingOptionsFragment_GeneratedInjector {
  void injectNetBankingOptionsFragment(NetBankingOptionsFragment netBankingOptionsFragment);
}
