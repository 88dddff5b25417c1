/*
 * Declares a Hilt entry point installed in the activity component, through which that component
 * injects the fields of a BookPaymentSummaryActivity instance; the interface itself holds no
 * state.
 */
package com.priridex.fabric.patientdetails.views.book_checkout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BookPaymentSummaryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BookPaymentSummaryActivity_GeneratedInjector {
  void injectBookPaymentSummaryActivity(
      BookPaymentSummaryActivity bookPaymentSummaryActivity);
}
