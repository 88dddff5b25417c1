/*
 * Fills MainActivity's injectable fields from nine providers. injectMembers wraps eight of them in
 * DoubleCheck.lazy, so each of those fields holds a Lazy that builds its dependency on the first
 * get and returns that same object afterwards. The notification manager is fetched at once
 * instead. Each field has its own static inject method that writes the field directly, so those
 * fields must be reachable from this package. create and the constructor only store the providers;
 * nothing is resolved until injectMembers runs.
 */
package com.priridex.fabric.home.aurora;

import com.priridex.fabric.MainActivityDelegate;
import com.priridex.fabric.controller.deeplink.DeepLinkRegistry;
import com.priridex.fabric.controller.ratings.utils.RatingEventTracker;
import com.priridex.fabric.controller.utils.SupportUtils;
import com.priridex.fabric.controller.utils.UserProfileHelper;
import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.core.ViewModelFactory;
import com.priridex.fabric.core.notification.NotificationChannels;
import com.priridex.salesforce.in_app_messaging.notification.SalesforceInAppMessagingNotificationManager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Providers are kept as they are. Each injectMembers call wraps them in fresh Lazy objects, so
   * two injected activities never share a cached Lazy.
   */
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<MainActivityDelegate> mainActivityDelegateProvider;

  public final Provider<RatingEventTracker> ratingEventTrackerProvider;

  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public final Provider<UserProfileHelper> userProfileHelperProvider;

  public final Provider<SupportUtils> supportUtilsProvider;

  public final Provider<DeepLinkRegistry> deepLinkRegistryProvider;

  public final Provider<NotificationChannels> notificationChannelsProvider;

  public final Provider<SalesforceInAppMessagingNotificationManager> notificationManagerProvider;

  /**
   * Only stores the nine providers, in parameter order; no dependency is built here.
   */
  public MainActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MainActivityDelegate> mainActivityDelegateProvider,
      Provider<RatingEventTracker> ratingEventTrackerProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<UserProfileHelper> userProfileHelperProvider,
      Provider<SupportUtils> supportUtilsProvider,
      Provider<DeepLinkRegistry> deepLinkRegistryProvider,
      Provider<NotificationChannels> notificationChannelsProvider,
      Provider<SalesforceInAppMessagingNotificationManager> notificationManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mainActivityDelegateProvider = mainActivityDelegateProvider;
    this.ratingEventTrackerProvider = ratingEventTrackerProvider;
    this.internalLinkManagerProvider = internalLinkManagerProvider;
    this.userProfileHelperProvider = userProfileHelperProvider;
    this.supportUtilsProvider = supportUtilsProvider;
    this.deepLinkRegistryProvider = deepLinkRegistryProvider;
    this.notificationChannelsProvider = notificationChannelsProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  /**
   * Returns the injector typed as MembersInjector<MainActivity>, passing the arguments to the
   * constructor in the same order.
   */
  public static MembersInjector<MainActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MainActivityDelegate> mainActivityDelegateProvider,
      Provider<RatingEventTracker> ratingEventTrackerProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<UserProfileHelper> userProfileHelperProvider,
      Provider<SupportUtils> supportUtilsProvider,
      Provider<DeepLinkRegistry> deepLinkRegistryProvider,
      Provider<NotificationChannels> notificationChannelsProvider,
      Provider<SalesforceInAppMessagingNotificationManager> notificationManagerProvider) {
    return new MainActivity_MembersInjector(viewModelFactoryProvider, mainActivityDelegateProvider, ratingEventTrackerProvider, internalLinkManagerProvider, userProfileHelperProvider, supportUtilsProvider, deepLinkRegistryProvider, notificationChannelsProvider, notificationManagerProvider);
  }

  /**
   * Wrapping a provider in DoubleCheck.lazy does not call it. During injection, the notification
   * manager is therefore the only dependency actually built, and each other field gets its object
   * on its first get.
   */
  @Override
  public final void injectMembers(MainActivity instance) {
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    injectMainActivityDelegate(instance, DoubleCheck.lazy(mainActivityDelegateProvider));
    injectRatingEventTracker(instance, DoubleCheck.lazy(ratingEventTrackerProvider));
    injectInternalLinkManager(instance, DoubleCheck.lazy(internalLinkManagerProvider));
    injectUserProfileHelper(instance, DoubleCheck.lazy(userProfileHelperProvider));
    injectSupportUtils(instance, DoubleCheck.lazy(supportUtilsProvider));
    injectDeepLinkRegistry(instance, DoubleCheck.lazy(deepLinkRegistryProvider));
    injectNotificationChannels(instance, DoubleCheck.lazy(notificationChannelsProvider));
    // Resolved eagerly. If building the notification manager throws, the exception comes out of
    // injection after the eight Lazy fields have already been assigned.
    injectNotificationManager(instance, notificationManagerProvider.get());
  }

  /**
   * Each inject method overwrites the field's current value. The InjectedFieldSignature string
   * names the MainActivity field it writes.
   */
  @InjectedFieldSignature("com.priridex.fabric.home.aurora.MainActivity.viewModelFactory")
  public static void injectViewModelFactory(MainActivity instance,
      Lazy<ViewModelFactory> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.priridex.fabric.home.aurora.MainActivity.mainActivityDelegate")
  public static void injectMainActivityDelegate(MainActivity instance,
      Lazy<MainActivityDelegate> mainActivityDelegate) {
    instance.mainActivityDelegate = mainActivityDelegate;
  }

  @InjectedFieldSignature("com.priridex.fabric.home.aurora.MainActivity.ratingEventTracker")
  public static void injectRatingEventTracker(MainActivity instance,
      Lazy<RatingEventTracker> ratingEventTracker) {
    instance.ratingEventTracker = ratingEventTracker;
  }

  @InjectedFieldSignature("com.priridex.fabric.home.aurora.MainActivity.internalLinkManager")
  public static void injectInternalLinkManager(MainActivity instance,
      Lazy<InternalLinkManager> internalLinkManager) {
    instance.internalLinkManager = internalLinkManager;
  }

  @InjectedFieldSignature("com.priridex.fabric.home.aurora.MainActivity.userProfileHelper")
  public static void injectUserProfileHelper(MainActivity instance,
      Lazy<UserProfileHelper> userProfileHelper) {
    instance.userProfileHelper = userProfileHelper;
  }

  @InjectedFieldSignature("com.priridex.fabric.home.aurora.MainActivity.supportUtils")
  public static void injectSupportUtils(MainActivity instance,
      Lazy<SupportUtils> supportUtils) {
    instance.supportUtils = supportUtils;
  }

  @InjectedFieldSignature("com.priridex.fabric.home.aurora.MainActivity.deepLinkRegistry")
  public static void injectDeepLinkRegistry(MainActivity instance,
      Lazy<DeepLinkRegistry> deepLinkRegistry) {
    instance.deepLinkRegistry = deepLinkRegistry;
  }

  @InjectedFieldSignature("com.priridex.fabric.home.aurora.MainActivity.notificationChannels")
  public static void injectNotificationChannels(MainActivity instance,
      Lazy<NotificationChannels> notificationChannels) {
    instance.notificationChannels = notificationChannels;
  }

  /**
   * Unlike the other inject methods, this one takes the object itself rather than a Lazy, matching
   * the eager get in injectMembers.
   */
  @InjectedFieldSignature("com.priridex.fabric.home.aurora.MainActivity.notificationManager")
  public static void injectNotificationManager(MainActivity instance,
      SalesforceInAppMessagingNotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }
}
