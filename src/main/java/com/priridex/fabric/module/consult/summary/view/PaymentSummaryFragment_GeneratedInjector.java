/*
 * Hilt entry point in the fragment component; the fragment base casts its component to this type
 * and calls the single method on first attach to inject PaymentSummaryFragment.
 */
package com.priridex.fabric.module.consult.summary.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentSummaryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PaymentSummaryFragment_GeneratedInjector {
  void injectPaymentSummaryFragment(PaymentSummaryFragment paymentSummaryFragment);
}
