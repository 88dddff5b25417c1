/*
 * Builds FcmManager instances for Dagger from two providers, an application Context and a
 * SalesforceInAppMessagingNotificationManager. create wraps the providers in a factory; get asks
 * each provider for a value on every call and passes both to newInstance, which calls the
 * FcmManager constructor directly.
 */
package com.priridex.fabric.notification;

import android.content.Context;

import com.priridex.salesforce.in_app_messaging.notification.SalesforceInAppMessagingNotificationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class FcmManager_Factory implements Factory<FcmManager> {
  public final Provider<Context> contextProvider;

  public final Provider<SalesforceInAppMessagingNotificationManager> notificationManagerProvider;

  public FcmManager_Factory(Provider<Context> contextProvider,
      Provider<SalesforceInAppMessagingNotificationManager> notificationManagerProvider) {
    this.contextProvider = contextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public FcmManager get() {
    // The context is requested before the notification manager, matching the constructor's
    // parameter order; whether a provider hands back a shared or a new object depends on its
    // binding, not on this factory.
    return newInstance(contextProvider.get(), notificationManagerProvider.get());
  }

  public static FcmManager_Factory create(Provider<Context> contextProvider,
      Provider<SalesforceInAppMessagingNotificationManager> notificationManagerProvider) {
    return new FcmManager_Factory(contextProvider, notificationManagerProvider);
  }

  public static FcmManager newInstance(Context context,
      SalesforceInAppMessagingNotificationManager notificationManager) {
    return new FcmManager(context, notificationManager);
  }
}
