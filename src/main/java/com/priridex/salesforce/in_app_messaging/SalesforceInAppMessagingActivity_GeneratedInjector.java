/*
 * Entry-point interface installed in the activity component. ActivityContextListener casts the
 * activity's component to this type and calls its single method to fill the activity's injected
 * fields.
 */
package com.priridex.salesforce.in_app_messaging;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point to inject the members of
 * {@link com.priridex.salesforce.in_app_messaging.SalesforceInAppMessagingActivity}.
 */
@OriginatingElement(
    topLevelClass = SalesforceInAppMessagingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SalesforceInAppMessagingActivity_GeneratedInjector {
  void injectSalesforceInAppMessagingActivity(
      SalesforceInAppMessagingActivity salesforceInAppMessagingActivity);
}
