/*
 * Declares the Hilt entry point, installed in the activity component, through which a
 * PaymentStartActivity instance receives its injected fields.
 */
package com.priridex.fabric.module.order.payment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentStartActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PaymentStartActivity_GeneratedInjector {
  void injectPaymentStartActivity(PaymentStartActivity paymentStartActivity);
}
