/*
 * Injects seven dependencies into an OrderTrackActivity. The bottom sheet options factory, action
 * handler and home navigator are taken from their providers during injectMembers. The view model
 * factory, remote config, plus view manager and file helper are wrapped with DoubleCheck.lazy
 * instead. The activity then holds a Lazy that builds the value on its first get and returns that
 * same value afterwards. Static setters assign each field, and create builds a new injector.
 */
package com.priridex.fabric.module.order.track;

import com.zenvania.droid.plus.common.PlusViewManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.priridex.fabric.core.ViewModelFactory;
import com.priridex.fabric.core.interfaces.root.HomeNavigator;
import com.priridex.fabric.module.order.track.helper.OrderTrackActionHandler;
import com.priridex.fabric.module.order.utils.OrderFileHelper;
import com.priridex.fabric.ui.bottomsheet.BottomSheetOptionsFactory;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class OrderTrackActivity_MembersInjector implements MembersInjector<OrderTrackActivity> {
  /**
   * Providers are consulted only when injectMembers runs, never by the constructor.
   */
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<BottomSheetOptionsFactory> bottomSheetOptionsFactoryProvider;

  public final Provider<OrderTrackActionHandler> orderTrackActionHandlerProvider;

  public final Provider<HomeNavigator> homeNavigatorProvider;

  public final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public final Provider<PlusViewManager> plusViewManagerProvider;

  public final Provider<OrderFileHelper> orderFileHelperProvider;

  /**
   * The seven providers are stored unchecked, in the same order that create accepts them.
   */
  public OrderTrackActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<BottomSheetOptionsFactory> bottomSheetOptionsFactoryProvider,
      Provider<OrderTrackActionHandler> orderTrackActionHandlerProvider,
      Provider<HomeNavigator> homeNavigatorProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<PlusViewManager> plusViewManagerProvider,
      Provider<OrderFileHelper> orderFileHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.bottomSheetOptionsFactoryProvider = bottomSheetOptionsFactoryProvider;
    this.orderTrackActionHandlerProvider = orderTrackActionHandlerProvider;
    this.homeNavigatorProvider = homeNavigatorProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.plusViewManagerProvider = plusViewManagerProvider;
    this.orderFileHelperProvider = orderFileHelperProvider;
  }

  public static MembersInjector<OrderTrackActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<BottomSheetOptionsFactory> bottomSheetOptionsFactoryProvider,
      Provider<OrderTrackActionHandler> orderTrackActionHandlerProvider,
      Provider<HomeNavigator> homeNavigatorProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<PlusViewManager> plusViewManagerProvider,
      Provider<OrderFileHelper> orderFileHelperProvider) {
    return new OrderTrackActivity_MembersInjector(viewModelFactoryProvider, bottomSheetOptionsFactoryProvider, orderTrackActionHandlerProvider, homeNavigatorProvider, firebaseRemoteConfigProvider, plusViewManagerProvider, orderFileHelperProvider);
  }

  @Override
  public void injectMembers(OrderTrackActivity instance) {
    // Nothing is built here. The first get on the Lazy calls the provider once under a lock and
    // caches the result, so the view model factory exists only after the activity first asks for
    // it.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
    // An eager get: a failure building the options factory surfaces during injection rather than
    // later.
    injectOptionsFactory(instance, bottomSheetOptionsFactoryProvider.get());
    injectOrderTrackActionHandler(instance, orderTrackActionHandlerProvider.get());
    injectHomeNavigator(instance, homeNavigatorProvider.get());
    // Each injectMembers call makes a new Lazy wrapper, so caching is per injected activity and
    // not shared between instances.
    injectFirebaseRemoteConfig(instance, DoubleCheck.lazy(firebaseRemoteConfigProvider));
    injectPlusViewManager(instance, DoubleCheck.lazy(plusViewManagerProvider));
    injectOrderFileHelper(instance, DoubleCheck.lazy(orderFileHelperProvider));
  }

  /**
   * The field receives the Lazy itself, so code reading it must call get to reach the factory.
   */
  @InjectedFieldSignature("com.priridex.fabric.module.order.track.OrderTrackActivity.viewModelFactory")
  public static void injectViewModelFactory(OrderTrackActivity instance,
      Lazy<ViewModelFactory> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The setter is named after the activity field optionsFactory, not after the provider's type
   * name.
   */
  @InjectedFieldSignature("com.priridex.fabric.module.order.track.OrderTrackActivity.optionsFactory")
  public static void injectOptionsFactory(OrderTrackActivity instance,
      BottomSheetOptionsFactory optionsFactory) {
    instance.optionsFactory = optionsFactory;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.track.OrderTrackActivity.orderTrackActionHandler")
  public static void injectOrderTrackActionHandler(OrderTrackActivity instance,
      OrderTrackActionHandler orderTrackActionHandler) {
    instance.orderTrackActionHandler = orderTrackActionHandler;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.track.OrderTrackActivity.homeNavigator")
  public static void injectHomeNavigator(OrderTrackActivity instance,
      HomeNavigator homeNavigator) {
    instance.homeNavigator = homeNavigator;
  }

  /**
   * Remote config arrives as a Lazy, which defers building it until the activity first reads it.
   */
  @InjectedFieldSignature("com.priridex.fabric.module.order.track.OrderTrackActivity.firebaseRemoteConfig")
  public static void injectFirebaseRemoteConfig(OrderTrackActivity instance,
      Lazy<FirebaseRemoteConfig> firebaseRemoteConfig) {
    instance.firebaseRemoteConfig = firebaseRemoteConfig;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.track.OrderTrackActivity.plusViewManager")
  public static void injectPlusViewManager(OrderTrackActivity instance,
      Lazy<PlusViewManager> plusViewManager) {
    instance.plusViewManager = plusViewManager;
  }

  /**
   * The file helper also arrives as a Lazy and is created on first get, then reused for this
   * activity.
   */
  @InjectedFieldSignature("com.priridex.fabric.module.order.track.OrderTrackActivity.orderFileHelper")
  public static void injectOrderFileHelper(OrderTrackActivity instance,
      Lazy<OrderFileHelper> orderFileHelper) {
    instance.orderFileHelper = orderFileHelper;
  }
}
