/*
 * Declares the entry point in ActivityComponent through which PaypalActivityContextListener asks
 * the component to inject a PaypalActivity.
 */
package com.priridex.payments.paypal.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaypalActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PaypalActivity_GeneratedInjector {
  void injectPaypalActivity(PaypalActivity paypalActivity);
}
