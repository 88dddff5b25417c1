/*
 * Declares the entry point, installed in the activity component, through which
 * ActivityContextListener injects a PaymentWebViewActivity's fields once its context is available.
 */
package com.priridex.payments.webview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentWebViewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PaymentWebViewActivity_GeneratedInjector {
  void injectPaymentWebViewActivity(PaymentWebViewActivity paymentWebViewActivity);
}
