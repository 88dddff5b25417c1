/*
 * Hilt entry point installed in the activity component, exposing one method that injects a
 * PaymentSummaryActivity's members from that component.
 */
package com.priridex.fabric.module.consult.summary.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentSummaryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PaymentSummaryActivity_GeneratedInjector {
  void injectPaymentSummaryActivity(PaymentSummaryActivity paymentSummaryActivity);
}
