/*
 * Declares a Hilt entry point installed in the fragment component, through which that component
 * injects the fields of a BookPaymentSummaryFragment instance; it holds no state.
 */
package com.priridex.fabric.patientdetails.views.book_checkout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BookPaymentSummaryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BookPaymentSummaryFragment_GeneratedInjector {
  void injectBookPaymentSummaryFragment(BookPaymentSummaryFragment bookPaymentSummaryFragment);
}
