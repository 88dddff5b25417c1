/*
 * Hilt entry point for the activity component; its one method lets AmazonPayContextListener inject
 * an AmazonPayActivity's fields from that component.
 */
package com.priridex.payments.amazonpay.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AmazonPayActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface AmazonPayActivity_GeneratedInjector {
  void injectAmazonPayActivity(AmazonPayActivity amazonPayActivity);
}
