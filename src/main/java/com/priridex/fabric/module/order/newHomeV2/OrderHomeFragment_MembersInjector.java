/*
 * Dagger members injector for OrderHomeFragment that fills six fields from providers passed in at
 * construction. injectMembers wraps the link manager and the event tracker in Lazy, and resolves
 * the serviceability manager, navigator, back-stack helper and assisted ViewModel factory right
 * away. Each static per-field method assigns one field directly, so those fields have to be
 * visible from this package. Hilt_OrderHomeFragment starts this injection once, from onAttach.
 */
package com.priridex.fabric.module.order.newHomeV2;

import com.priridex.fabric.controller.utils.BackstackHelper;
import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.core.interfaces.root.HomeNavigator;
import com.priridex.fabric.module.order.utils.ServiceabilityManager;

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
    "rawtypes"
})
public final class OrderHomeFragment_MembersInjector implements MembersInjector<OrderHomeFragment> {
  // Passed on as a Lazy, so the link manager is built only when the fragment first calls get().
  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  // Its factory is unscoped and builds a new tracker on every get, so the Lazy wrapper below gives
  // the fragment a single instance that it creates only when first needed.
  public final Provider<OrderHomeEventTracker> orderHomeEventTrackerProvider;

  public final Provider<ServiceabilityManager> serviceabilityManagerProvider;

  public final Provider<HomeNavigator> homeNavigatorProvider;

  public final Provider<BackstackHelper> backstackHelperProvider;

  // Supplies the assisted factory; the fragment still has to pass a DrugDbReader to create the
  // ViewModel.
  public final Provider<OrderHomeViewModel.Factory> viewModelFactoryProvider;

  public OrderHomeFragment_MembersInjector(
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<OrderHomeEventTracker> orderHomeEventTrackerProvider,
      Provider<ServiceabilityManager> serviceabilityManagerProvider,
      Provider<HomeNavigator> homeNavigatorProvider,
      Provider<BackstackHelper> backstackHelperProvider,
      Provider<OrderHomeViewModel.Factory> viewModelFactoryProvider) {
    this.internalLinkManagerProvider = internalLinkManagerProvider;
    this.orderHomeEventTrackerProvider = orderHomeEventTrackerProvider;
    this.serviceabilityManagerProvider = serviceabilityManagerProvider;
    this.homeNavigatorProvider = homeNavigatorProvider;
    this.backstackHelperProvider = backstackHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Static entry used by the generated component; it only forwards to the constructor.
  public static MembersInjector<OrderHomeFragment> create(
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<OrderHomeEventTracker> orderHomeEventTrackerProvider,
      Provider<ServiceabilityManager> serviceabilityManagerProvider,
      Provider<HomeNavigator> homeNavigatorProvider,
      Provider<BackstackHelper> backstackHelperProvider,
      Provider<OrderHomeViewModel.Factory> viewModelFactoryProvider) {
    return new OrderHomeFragment_MembersInjector(internalLinkManagerProvider, orderHomeEventTrackerProvider, serviceabilityManagerProvider, homeNavigatorProvider, backstackHelperProvider, viewModelFactoryProvider);
  }

  @Override
  public final void injectMembers(OrderHomeFragment instance) {
    // Each DoubleCheck.lazy call wraps its provider in a new Lazy that calls the provider once, on
    // first get(), and caches the result.
    injectInternalLinkManager(instance, DoubleCheck.lazy(internalLinkManagerProvider));
    injectOrderHomeEventTracker(instance, DoubleCheck.lazy(orderHomeEventTrackerProvider));
    // These four are resolved now, so their providers run during onAttach, in the order written
    // here.
    injectManager(instance, serviceabilityManagerProvider.get());
    injectHomeNavigator(instance, homeNavigatorProvider.get());
    injectBackstackHelper(instance, backstackHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.newHomeV2.OrderHomeFragment.internalLinkManager")
  public static void injectInternalLinkManager(OrderHomeFragment instance,
      Lazy<InternalLinkManager> internalLinkManager) {
    instance.internalLinkManager = internalLinkManager;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.newHomeV2.OrderHomeFragment.orderHomeEventTracker")
  public static void injectOrderHomeEventTracker(OrderHomeFragment instance,
      Lazy<OrderHomeEventTracker> orderHomeEventTracker) {
    instance.orderHomeEventTracker = orderHomeEventTracker;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.newHomeV2.OrderHomeFragment.manager")
  public static void injectManager(OrderHomeFragment instance, ServiceabilityManager manager) {
    instance.manager = manager;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.newHomeV2.OrderHomeFragment.homeNavigator")
  public static void injectHomeNavigator(OrderHomeFragment instance, HomeNavigator homeNavigator) {
    instance.homeNavigator = homeNavigator;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.newHomeV2.OrderHomeFragment.backstackHelper")
  public static void injectBackstackHelper(OrderHomeFragment instance,
      BackstackHelper backstackHelper) {
    instance.backstackHelper = backstackHelper;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.newHomeV2.OrderHomeFragment.viewModelFactory")
  public static void injectViewModelFactory(OrderHomeFragment instance,
      OrderHomeViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
