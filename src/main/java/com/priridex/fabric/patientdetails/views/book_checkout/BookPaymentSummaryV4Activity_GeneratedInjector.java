/*
 * Declares a Hilt entry point installed in the activity component, through which that component
 * injects the fields of a BookPaymentSummaryV4Activity instance.
 */
package com.priridex.fabric.patientdetails.views.book_checkout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BookPaymentSummaryV4Activity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BookPaymentSummaryV4Activity_GeneratedInjector {
  void injectBookPaymentSummaryV4Activity(BookPaymentSummaryV4Activity bookPaymentSummaryv4Activity);
}
