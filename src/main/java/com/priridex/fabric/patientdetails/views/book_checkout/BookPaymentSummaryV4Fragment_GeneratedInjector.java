/*
 * Declares a Hilt entry point installed in the fragment component, through which that component
 * injects the fields of a BookPaymentSummaryV4Fragment instance.
 */
package com.priridex.fabric.patientdetails.views.book_checkout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BookPaymentSummaryV4Fragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BookPaymentSummaryV4Fragment_GeneratedInjector {
  void injectBookPaymentSummaryV4Fragment(BookPaymentSummaryV4Fragment bookPaymentSummaryv4Fragment);
}
