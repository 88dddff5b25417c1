/*
 * Builds SalesforceInAppMessagingNotificationManager objects for dependency injection from three
 * providers: a context, a coroutine dispatcher and a UIClient. get() resolves the context and the
 * dispatcher at once but passes the UIClient only as a Lazy, so the client is not obtained until
 * the manager first reads it.
 */
package com.priridex.salesforce.in_app_messaging.notification;

import android.content.Context;

import com.salesforce.android.smi.ui.UIClient;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "com.priridex.fabric.core.utils.annotations.MainDispatcher"})
@DaggerGenerated
public final class SalesforceInAppMessagingNotificationManager_Factory implements Factory<SalesforceInAppMessagingNotificationManager> {
  public final Provider<Context> contextProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<UIClient> uiClientProvider;

  public SalesforceInAppMessagingNotificationManager_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<UIClient> uiClientProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.uiClientProvider = uiClientProvider;
  }

  @Override
  public SalesforceInAppMessagingNotificationManager get() {
    // DoubleCheck.lazy calls uiClientProvider at most once, on the Lazy's first get(), and reuses
    // that client afterwards; each call here makes a new Lazy, so every manager caches its own.
    return newInstance(contextProvider.get(), dispatcherProvider.get(), DoubleCheck.lazy(uiClientProvider));
  }

  public static SalesforceInAppMessagingNotificationManager_Factory create(
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<UIClient> uiClientProvider) {
    return new SalesforceInAppMessagingNotificationManager_Factory(contextProvider, dispatcherProvider, uiClientProvider);
  }

  // Lets callers build a manager from values they already hold, without going through the
  // providers.
  public static SalesforceInAppMessagingNotificationManager newInstance(Context context,
      CoroutineDispatcher dispatcher, Lazy<UIClient> uiClient) {
    return new SalesforceInAppMessagingNotificationManager(context, dispatcher, uiClient);
  }
}
