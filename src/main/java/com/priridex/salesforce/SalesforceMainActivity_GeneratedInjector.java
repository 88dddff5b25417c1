/*
 * Declares the entry point that Hilt's activity component implements, which
 * Hilt_SalesforceMainActivity casts the component to so it can inject SalesforceMainActivity's
 * fields.
 */
package com.priridex.salesforce;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SalesforceMainActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SalesforceMainActivity_GeneratedInjector {
  void injectSalesforceMainActivity(SalesforceMainActivity salesforceMainActivity);
}
