/*
 * Dagger members injector that fills the three @Inject fields of NotificationsTaskHandler from
 * providers. The notification handler and repository providers are wrapped by DoubleCheck.lazy, so
 * each Lazy calls its provider at most once, on first get. The request queue is obtained from its
 * provider immediately, during injection. Each static inject method assigns one field and can be
 * called on its own.
 */
package com.priridex.fabric.backgroundtasks.taskhandlers;

import com.android.volley.plus.RequestTickle;
import com.priridex.fabric.core.interfaces.plus.IPlusRepository;
import com.priridex.fabric.notification.GcmNotificationHandler;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NotificationsTaskHandler_MembersInjector implements MembersInjector<NotificationsTaskHandler> {
  /**
   * Providers are kept so that every injectMembers call draws from them afresh.
   */
  public final Provider<GcmNotificationHandler> gcmNotificationHandlerProvider;

  public final Provider<IPlusRepository> plusRepositoryProvider;

  public final Provider<RequestTickle> requestTickleProvider;

  public NotificationsTaskHandler_MembersInjector(
      Provider<GcmNotificationHandler> gcmNotificationHandlerProvider,
      Provider<IPlusRepository> plusRepositoryProvider,
      Provider<RequestTickle> requestTickleProvider) {
    this.gcmNotificationHandlerProvider = gcmNotificationHandlerProvider;
    this.plusRepositoryProvider = plusRepositoryProvider;
    this.requestTickleProvider = requestTickleProvider;
  }

  /**
   * Static factory that forwards to the constructor.
   */
  public static MembersInjector<NotificationsTaskHandler> create(
      Provider<GcmNotificationHandler> gcmNotificationHandlerProvider,
      Provider<IPlusRepository> plusRepositoryProvider,
      Provider<RequestTickle> requestTickleProvider) {
    return new NotificationsTaskHandler_MembersInjector(gcmNotificationHandlerProvider, plusRepositoryProvider, requestTickleProvider);
  }

  @Override
  public final void injectMembers(NotificationsTaskHandler instance) {
    // Each call wraps the provider in a new Lazy, so separate handler instances do not share one
    // resolved Lazy.
    injectGcmNotificationHandler(instance, DoubleCheck.lazy(gcmNotificationHandlerProvider));
    injectPlusRepositoryLazy(instance, DoubleCheck.lazy(plusRepositoryProvider));
    // Only this provider is invoked during injection itself.
    injectRequestTickle(instance, requestTickleProvider.get());
  }

  @InjectedFieldSignature("com.priridex.fabric.backgroundtasks.taskhandlers.NotificationsTaskHandler.gcmNotificationHandler")
  public static void injectGcmNotificationHandler(NotificationsTaskHandler instance,
      Lazy<GcmNotificationHandler> gcmNotificationHandler) {
    instance.gcmNotificationHandler = gcmNotificationHandler;
  }

  @InjectedFieldSignature("com.priridex.fabric.backgroundtasks.taskhandlers.NotificationsTaskHandler.plusRepositoryLazy")
  public static void injectPlusRepositoryLazy(NotificationsTaskHandler instance,
      Lazy<IPlusRepository> plusRepositoryLazy) {
    instance.plusRepositoryLazy = plusRepositoryLazy;
  }

  @InjectedFieldSignature("com.priridex.fabric.backgroundtasks.taskhandlers.NotificationsTaskHandler.requestTickle")
  public static void injectRequestTickle(NotificationsTaskHandler instance,
      RequestTickle requestTickle) {
    instance.requestTickle = requestTickle;
  }
}
