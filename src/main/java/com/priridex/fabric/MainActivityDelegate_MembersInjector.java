/*
 * Fills the five @Inject fields of an existing MainActivityDelegate. injectMembers requests
 * RxUploadStateRetentionHelper and WebDeeplinkRouter from their providers straight away and wraps
 * the other three providers in DoubleCheck.lazy. Each value is assigned through a static per-field
 * setter, which MainActivityDelegate_Factory also calls after it runs the constructor.
 */
package com.priridex.fabric;

import com.priridex.fabric.core.ViewModelFactory;
import com.priridex.fabric.core.utils.FireBaseUtils;
import com.priridex.fabric.deeplink.WebDeeplinkRouter;
import com.priridex.fabric.module.order.utils.RxUploadStateRetentionHelper;
import com.priridex.fabric.notification.FcmManager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MainActivityDelegate_MembersInjector implements MembersInjector<MainActivityDelegate> {
  // One provider for each @Inject field of the delegate; the constructor-injected dependencies are
  // not handled here.
  public final Provider<RxUploadStateRetentionHelper> rxUploadStateRetentionHelperProvider;

  public final Provider<WebDeeplinkRouter> webDeeplinkRouterProvider;

  public final Provider<FcmManager> fcmManagerProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<FireBaseUtils> fireBaseUtilsProvider;

  // Only stores the providers; injectMembers requests from them each time it runs.
  public MainActivityDelegate_MembersInjector(
      Provider<RxUploadStateRetentionHelper> rxUploadStateRetentionHelperProvider,
      Provider<WebDeeplinkRouter> webDeeplinkRouterProvider,
      Provider<FcmManager> fcmManagerProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FireBaseUtils> fireBaseUtilsProvider) {
    this.rxUploadStateRetentionHelperProvider = rxUploadStateRetentionHelperProvider;
    this.webDeeplinkRouterProvider = webDeeplinkRouterProvider;
    this.fcmManagerProvider = fcmManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fireBaseUtilsProvider = fireBaseUtilsProvider;
  }

  // Static helper that builds the injector; its argument order matches the constructor.
  public static MembersInjector<MainActivityDelegate> create(
      Provider<RxUploadStateRetentionHelper> rxUploadStateRetentionHelperProvider,
      Provider<WebDeeplinkRouter> webDeeplinkRouterProvider,
      Provider<FcmManager> fcmManagerProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FireBaseUtils> fireBaseUtilsProvider) {
    return new MainActivityDelegate_MembersInjector(rxUploadStateRetentionHelperProvider, webDeeplinkRouterProvider, fcmManagerProvider, viewModelFactoryProvider, fireBaseUtilsProvider);
  }

  // Running this again on the same instance replaces all five fields: it requests two fresh values
  // and three new Lazy wrappers.
  @Override
  public void injectMembers(MainActivityDelegate instance) {
    injectRxUploadStateRetentionHelper(instance, rxUploadStateRetentionHelperProvider.get());
    injectWebDeeplinkRouter(instance, webDeeplinkRouterProvider.get());
    // Lazy fields defer creation, so a failure inside one of these providers appears at the
    // delegate's first get() call rather than here.
    injectFcmManager(instance, DoubleCheck.lazy(fcmManagerProvider));
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    injectFireBaseUtils(instance, DoubleCheck.lazy(fireBaseUtilsProvider));
  }

  // Each setter writes one public field directly, so it also works on an instance built with
  // newInstance.
  @InjectedFieldSignature("com.priridex.fabric.MainActivityDelegate.rxUploadStateRetentionHelper")
  public static void injectRxUploadStateRetentionHelper(MainActivityDelegate instance,
      RxUploadStateRetentionHelper rxUploadStateRetentionHelper) {
    instance.rxUploadStateRetentionHelper = rxUploadStateRetentionHelper;
  }

  @InjectedFieldSignature("com.priridex.fabric.MainActivityDelegate.webDeeplinkRouter")
  public static void injectWebDeeplinkRouter(MainActivityDelegate instance,
      WebDeeplinkRouter webDeeplinkRouter) {
    instance.webDeeplinkRouter = webDeeplinkRouter;
  }

  // Takes a Lazy instead of a FcmManager, so the caller decides when, and whether, the object is
  // created.
  @InjectedFieldSignature("com.priridex.fabric.MainActivityDelegate.fcmManager")
  public static void injectFcmManager(MainActivityDelegate instance, Lazy<FcmManager> fcmManager) {
    instance.fcmManager = fcmManager;
  }

  @InjectedFieldSignature("com.priridex.fabric.MainActivityDelegate.viewModelFactory")
  public static void injectViewModelFactory(MainActivityDelegate instance,
      Lazy<ViewModelFactory> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.priridex.fabric.MainActivityDelegate.fireBaseUtils")
  public static void injectFireBaseUtils(MainActivityDelegate instance,
      Lazy<FireBaseUtils> fireBaseUtils) {
    instance.fireBaseUtils = fireBaseUtils;
  }
}
