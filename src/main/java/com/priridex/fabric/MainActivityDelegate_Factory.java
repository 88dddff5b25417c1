/*
 * Builds MainActivityDelegate for dependency injection. get() calls the four-argument constructor
 * with values from the first four providers, then fills the five @Inject fields through
 * MainActivityDelegate_MembersInjector's static setters. Three of those fields get
 * DoubleCheck.lazy wrappers, so FcmManager, ViewModelFactory and FireBaseUtils are requested from
 * their providers only on first use and then reused by that delegate. No instance is cached, so
 * each get() call returns a new delegate.
 */
package com.priridex.fabric;

import com.priridex.fabric.controller.deeplink.DeepLinkRegistry;
import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.core.ViewModelFactory;
import com.priridex.fabric.core.interfaces.plus.IPlusRepository;
import com.priridex.fabric.core.utils.FireBaseUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.deeplink.WebDeeplinkRouter;
import com.priridex.fabric.module.order.utils.RxUploadStateRetentionHelper;
import com.priridex.fabric.notification.FcmManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MainActivityDelegate_Factory implements Factory<MainActivityDelegate> {
  // The first four providers feed the constructor; the other five feed field injection.
  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<DeepLinkRegistry> deepLinkRegistryProvider;

  public final Provider<IPlusRepository> plusRepositoryProvider;

  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public final Provider<RxUploadStateRetentionHelper> rxUploadStateRetentionHelperProvider;

  public final Provider<WebDeeplinkRouter> webDeeplinkRouterProvider;

  public final Provider<FcmManager> fcmManagerProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<FireBaseUtils> fireBaseUtilsProvider;

  // Only stores the providers; nothing is requested from them until get() runs.
  public MainActivityDelegate_Factory(Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<DeepLinkRegistry> deepLinkRegistryProvider,
      Provider<IPlusRepository> plusRepositoryProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<RxUploadStateRetentionHelper> rxUploadStateRetentionHelperProvider,
      Provider<WebDeeplinkRouter> webDeeplinkRouterProvider,
      Provider<FcmManager> fcmManagerProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FireBaseUtils> fireBaseUtilsProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.deepLinkRegistryProvider = deepLinkRegistryProvider;
    this.plusRepositoryProvider = plusRepositoryProvider;
    this.internalLinkManagerProvider = internalLinkManagerProvider;
    this.rxUploadStateRetentionHelperProvider = rxUploadStateRetentionHelperProvider;
    this.webDeeplinkRouterProvider = webDeeplinkRouterProvider;
    this.fcmManagerProvider = fcmManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fireBaseUtilsProvider = fireBaseUtilsProvider;
  }

  @Override
  public MainActivityDelegate get() {
    // The constructor runs before any field is set, so code in the constructor must not use the
    // @Inject fields, which are still null at that point.
    MainActivityDelegate instance = newInstance(preferenceUtilsProvider.get(), deepLinkRegistryProvider.get(), plusRepositoryProvider.get(), internalLinkManagerProvider.get());
    // These two providers are called right away, so their objects exist as soon as get() returns.
    MainActivityDelegate_MembersInjector.injectRxUploadStateRetentionHelper(instance, rxUploadStateRetentionHelperProvider.get());
    MainActivityDelegate_MembersInjector.injectWebDeeplinkRouter(instance, webDeeplinkRouterProvider.get());
    // Each DoubleCheck.lazy call wraps its provider in a new wrapper, so two delegates from this
    // factory do not share one Lazy instance.
    MainActivityDelegate_MembersInjector.injectFcmManager(instance, DoubleCheck.lazy(fcmManagerProvider));
    MainActivityDelegate_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    MainActivityDelegate_MembersInjector.injectFireBaseUtils(instance, DoubleCheck.lazy(fireBaseUtilsProvider));
    return instance;
  }

  // Static helper that builds the factory; its parameters are passed to the constructor in the
  // same order.
  public static MainActivityDelegate_Factory create(
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<DeepLinkRegistry> deepLinkRegistryProvider,
      Provider<IPlusRepository> plusRepositoryProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<RxUploadStateRetentionHelper> rxUploadStateRetentionHelperProvider,
      Provider<WebDeeplinkRouter> webDeeplinkRouterProvider,
      Provider<FcmManager> fcmManagerProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FireBaseUtils> fireBaseUtilsProvider) {
    return new MainActivityDelegate_Factory(preferenceUtilsProvider, deepLinkRegistryProvider, plusRepositoryProvider, internalLinkManagerProvider, rxUploadStateRetentionHelperProvider, webDeeplinkRouterProvider, fcmManagerProvider, viewModelFactoryProvider, fireBaseUtilsProvider);
  }

  // Builds a delegate with only the constructor arguments; all five @Inject fields stay null until
  // the members injector runs.
  public static MainActivityDelegate newInstance(PreferenceUtils preferenceUtils,
      DeepLinkRegistry deepLinkRegistry, IPlusRepository plusRepository,
      InternalLinkManager internalLinkManager) {
    return new MainActivityDelegate(preferenceUtils, deepLinkRegistry, plusRepository, internalLinkManager);
  }
}
