/*
 * Fills twelve dependency fields of an OrderHomeActivityOld from the providers handed to the
 * constructor or to create. Six fields get a ready instance, fetched when injectMembers runs. The
 * other six get a dagger Lazy that defers the provider call until the activity first asks for the
 * object. Each field also has its own public static setter, which injectMembers calls in
 * declaration order and which can be called on its own.
 */
package com.priridex.fabric.module.order.newhome;

import com.priridex.fabric.controller.utils.BackstackHelper;
import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.core.ServiceDeskManager;
import com.priridex.fabric.core.interfaces.root.HomeNavigator;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.module.order.data.DrugRequestHelper;
import com.priridex.fabric.module.order.data.OrderRequestHelper;
import com.priridex.fabric.module.order.misc.AbandonedCartManager;
import com.priridex.fabric.module.order.misc.AbandonedSearchManager;
import com.priridex.fabric.module.order.utils.OrderAbTestUtils;
import com.priridex.fabric.module.order.utils.OrderPelManager;
import com.priridex.fabric.module.order.utils.RxLocationHelper;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * The empty QualifierMetadata records no qualifier for any of the injected fields.
 */
@QualifierMetadata
@DaggerGenerated
public final class OrderHomeActivityOld_MembersInjector implements MembersInjector<OrderHomeActivityOld> {
  /**
   * These first six providers are asked for an instance straight away on every injectMembers call.
   */
  public final Provider<HomeNavigator> homeNavigatorProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<AbandonedCartManager> abandonedCartManagerProvider;

  public final Provider<AbandonedSearchManager> abandonedSearchManagerProvider;

  public final Provider<BackstackHelper> backstackHelperProvider;

  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  /**
   * These last six providers are only wrapped in a Lazy during injection; their get() waits until
   * the activity reads the Lazy.
   */
  public final Provider<OrderRequestHelper> orderRequestHelperProvider;

  public final Provider<DrugRequestHelper> drugRequestHelperProvider;

  public final Provider<OrderAbTestUtils> orderAbTestUtilsProvider;

  public final Provider<OrderPelManager> orderPelManagerProvider;

  public final Provider<RxLocationHelper> rxLocationHelperProvider;

  public final Provider<ServiceDeskManager> serviceDeskManagerProvider;

  public OrderHomeActivityOld_MembersInjector(Provider<HomeNavigator> homeNavigatorProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<AbandonedCartManager> abandonedCartManagerProvider,
      Provider<AbandonedSearchManager> abandonedSearchManagerProvider,
      Provider<BackstackHelper> backstackHelperProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<OrderRequestHelper> orderRequestHelperProvider,
      Provider<DrugRequestHelper> drugRequestHelperProvider,
      Provider<OrderAbTestUtils> orderAbTestUtilsProvider,
      Provider<OrderPelManager> orderPelManagerProvider,
      Provider<RxLocationHelper> rxLocationHelperProvider,
      Provider<ServiceDeskManager> serviceDeskManagerProvider) {
    // Providers are stored as given, with no check; a null one fails only once injectMembers uses
    // it.
    this.homeNavigatorProvider = homeNavigatorProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.abandonedCartManagerProvider = abandonedCartManagerProvider;
    this.abandonedSearchManagerProvider = abandonedSearchManagerProvider;
    this.backstackHelperProvider = backstackHelperProvider;
    this.internalLinkManagerProvider = internalLinkManagerProvider;
    this.orderRequestHelperProvider = orderRequestHelperProvider;
    this.drugRequestHelperProvider = drugRequestHelperProvider;
    this.orderAbTestUtilsProvider = orderAbTestUtilsProvider;
    this.orderPelManagerProvider = orderPelManagerProvider;
    this.rxLocationHelperProvider = rxLocationHelperProvider;
    this.serviceDeskManagerProvider = serviceDeskManagerProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor and returns the injector typed
   * as a MembersInjector.
   */
  public static MembersInjector<OrderHomeActivityOld> create(
      Provider<HomeNavigator> homeNavigatorProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<AbandonedCartManager> abandonedCartManagerProvider,
      Provider<AbandonedSearchManager> abandonedSearchManagerProvider,
      Provider<BackstackHelper> backstackHelperProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<OrderRequestHelper> orderRequestHelperProvider,
      Provider<DrugRequestHelper> drugRequestHelperProvider,
      Provider<OrderAbTestUtils> orderAbTestUtilsProvider,
      Provider<OrderPelManager> orderPelManagerProvider,
      Provider<RxLocationHelper> rxLocationHelperProvider,
      Provider<ServiceDeskManager> serviceDeskManagerProvider) {
    return new OrderHomeActivityOld_MembersInjector(homeNavigatorProvider, preferenceUtilsProvider, abandonedCartManagerProvider, abandonedSearchManagerProvider, backstackHelperProvider, internalLinkManagerProvider, orderRequestHelperProvider, drugRequestHelperProvider, orderAbTestUtilsProvider, orderPelManagerProvider, rxLocationHelperProvider, serviceDeskManagerProvider);
  }

  /**
   * The instance must not be null: each setter writes a field on it directly.
   */
  @Override
  public void injectMembers(OrderHomeActivityOld instance) {
    // Eager fields first: each provider.get() runs here, in this order, so an exception from one
    // of them stops injection and leaves the fields after it unset.
    injectMHomeNavigator(instance, homeNavigatorProvider.get());
    injectPreferenceUtils(instance, preferenceUtilsProvider.get());
    injectAbandonedCartManager(instance, abandonedCartManagerProvider.get());
    injectAbandonedSearchManager(instance, abandonedSearchManagerProvider.get());
    injectBackstackHelper(instance, backstackHelperProvider.get());
    injectInternalLinkManager(instance, internalLinkManagerProvider.get());
    // DoubleCheck.lazy gives a Lazy that calls the provider on its first get() and returns that
    // same instance on every later get(), so each of these objects is built at most once per
    // wrapper and only if the activity uses it.
    injectOrderRequestHelper(instance, DoubleCheck.lazy(orderRequestHelperProvider));
    injectDrugRequestHelper(instance, DoubleCheck.lazy(drugRequestHelperProvider));
    injectOrderAbTestUtils(instance, DoubleCheck.lazy(orderAbTestUtilsProvider));
    injectOrderPelManager(instance, DoubleCheck.lazy(orderPelManagerProvider));
    injectRxLocationHelper(instance, DoubleCheck.lazy(rxLocationHelperProvider));
    injectServiceDeskManager(instance, DoubleCheck.lazy(serviceDeskManagerProvider));
  }

  /**
   * Writes the homeNavigator field of the instance.
   */
  @InjectedFieldSignature("com.priridex.fabric.module.order.newhome.OrderHomeActivityOld.mHomeNavigator")
  public static void injectMHomeNavigator(OrderHomeActivityOld instance,
      HomeNavigator mHomeNavigator) {
    instance.homeNavigator = mHomeNavigator;
  }

  /**
   * Each static setter stores its argument in one activity field with no null check, so those
   * fields must be visible from this package.
   */
  @InjectedFieldSignature("com.priridex.fabric.module.order.newhome.OrderHomeActivityOld.preferenceUtils")
  public static void injectPreferenceUtils(OrderHomeActivityOld instance,
      PreferenceUtils preferenceUtils) {
    instance.preferenceUtils = preferenceUtils;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.newhome.OrderHomeActivityOld.abandonedCartManager")
  public static void injectAbandonedCartManager(OrderHomeActivityOld instance,
      AbandonedCartManager abandonedCartManager) {
    instance.abandonedCartManager = abandonedCartManager;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.newhome.OrderHomeActivityOld.abandonedSearchManager")
  public static void injectAbandonedSearchManager(OrderHomeActivityOld instance,
      AbandonedSearchManager abandonedSearchManager) {
    instance.abandonedSearchManager = abandonedSearchManager;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.newhome.OrderHomeActivityOld.backstackHelper")
  public static void injectBackstackHelper(OrderHomeActivityOld instance,
      BackstackHelper backstackHelper) {
    instance.backstackHelper = backstackHelper;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.newhome.OrderHomeActivityOld.internalLinkManager")
  public static void injectInternalLinkManager(OrderHomeActivityOld instance,
      InternalLinkManager internalLinkManager) {
    instance.internalLinkManager = internalLinkManager;
  }

  /**
   * From here on the setters take a Lazy rather than the object; the activity field keeps the
   * wrapper and calls get() when it needs the value.
   */
  @InjectedFieldSignature("com.priridex.fabric.module.order.newhome.OrderHomeActivityOld.orderRequestHelper")
  public static void injectOrderRequestHelper(OrderHomeActivityOld instance,
      Lazy<OrderRequestHelper> orderRequestHelper) {
    instance.orderRequestHelper = orderRequestHelper;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.newhome.OrderHomeActivityOld.drugRequestHelper")
  public static void injectDrugRequestHelper(OrderHomeActivityOld instance,
      Lazy<DrugRequestHelper> drugRequestHelper) {
    instance.drugRequestHelper = drugRequestHelper;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.newhome.OrderHomeActivityOld.orderAbTestUtils")
  public static void injectOrderAbTestUtils(OrderHomeActivityOld instance,
      Lazy<OrderAbTestUtils> orderAbTestUtils) {
    instance.orderAbTestUtils = orderAbTestUtils;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.newhome.OrderHomeActivityOld.orderPelManager")
  public static void injectOrderPelManager(OrderHomeActivityOld instance,
      Lazy<OrderPelManager> orderPelManager) {
    instance.orderPelManager = orderPelManager;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.newhome.OrderHomeActivityOld.rxLocationHelper")
  public static void injectRxLocationHelper(OrderHomeActivityOld instance,
      Lazy<RxLocationHelper> rxLocationHelper) {
    instance.rxLocationHelper = rxLocationHelper;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.newhome.OrderHomeActivityOld.serviceDeskManager")
  public static void injectServiceDeskManager(OrderHomeActivityOld instance,
      Lazy<ServiceDeskManager> serviceDeskManager) {
    instance.serviceDeskManager = serviceDeskManager;
  }
}
