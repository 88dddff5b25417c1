/*
 * Supplies SalesforceGcmProcessor instances for Dagger by taking the in-app messaging notification
 * manager from a provider and passing it to the processor's constructor.
 */
package com.priridex.fabric.salesforce;

import com.priridex.salesforce.in_app_messaging.notification.SalesforceInAppMessagingNotificationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SalesforceGcmProcessor_Factory implements Factory<SalesforceGcmProcessor> {
  public final Provider<SalesforceInAppMessagingNotificationManager> notificationManagerProvider;

  public SalesforceGcmProcessor_Factory(
      Provider<SalesforceInAppMessagingNotificationManager> notificationManagerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public final SalesforceGcmProcessor get() {
    return newInstance(notificationManagerProvider.get());
  }

  public static SalesforceGcmProcessor_Factory create(
      Provider<SalesforceInAppMessagingNotificationManager> notificationManagerProvider) {
    return new SalesforceGcmProcessor_Factory(notificationManagerProvider);
  }

  /**
   * Static and provider-free, for callers that already hold a notification manager.
   */
  public static SalesforceGcmProcessor newInstance(
      SalesforceInAppMessagingNotificationManager notificationManager) {
    return new SalesforceGcmProcessor(notificationManager);
  }
}
