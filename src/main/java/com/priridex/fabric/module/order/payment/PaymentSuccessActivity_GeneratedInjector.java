/*
 * Hilt entry point installed in the activity component; the success context listener casts the
 * component to this interface to inject PaymentSuccessActivity's fields.
 */
package com.priridex.fabric.module.order.payment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = PaymentSuccessActivity.class)
@GeneratedEntryPoint
public interface PaymentSuccessActivity_GeneratedInjector {
  void injectPaymentSuccessActivity(PaymentSuccessActivity paymentSuccessActivity);
}
