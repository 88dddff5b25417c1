/*
 * Sets the five @Inject fields of OrderServiceabilityActivityOld from Dagger providers. The
 * providers are held from construction. Each injectMembers call asks every provider for one value
 * and assigns it through the matching static inject method. Those static methods can also be
 * called on their own to set a single field.
 */
package com.priridex.fabric.module.order.serviceability;

import com.priridex.fabric.core.interfaces.root.IAppShortcutHelper;
import com.priridex.fabric.core.utils.DeviceServiceManager;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.module.order.data.OrderRequestHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class OrderServiceabilityActivityOld_MembersInjector implements MembersInjector<OrderServiceabilityActivityOld> {
  /**
   * One provider per injected field; whether get() returns a new or a shared object depends on
   * each binding, not on this class.
   */
  public final Provider<IAppShortcutHelper> appShortcutHelperProvider;

  public final Provider<DeviceServiceManager> deviceServiceManagerProvider;

  public final Provider<OrderRequestHelper> orderRequestHelperProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<OrderServiceabilityHelper> orderServiceabilityHelperProvider;

  /**
   * Stores the providers without calling them; no value is fetched until injectMembers runs.
   */
  public OrderServiceabilityActivityOld_MembersInjector(
      Provider<IAppShortcutHelper> appShortcutHelperProvider,
      Provider<DeviceServiceManager> deviceServiceManagerProvider,
      Provider<OrderRequestHelper> orderRequestHelperProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<OrderServiceabilityHelper> orderServiceabilityHelperProvider) {
    this.appShortcutHelperProvider = appShortcutHelperProvider;
    this.deviceServiceManagerProvider = deviceServiceManagerProvider;
    this.orderRequestHelperProvider = orderRequestHelperProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.orderServiceabilityHelperProvider = orderServiceabilityHelperProvider;
  }

  /**
   * Static factory that builds an injector around the given providers.
   */
  public static MembersInjector<OrderServiceabilityActivityOld> create(
      Provider<IAppShortcutHelper> appShortcutHelperProvider,
      Provider<DeviceServiceManager> deviceServiceManagerProvider,
      Provider<OrderRequestHelper> orderRequestHelperProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<OrderServiceabilityHelper> orderServiceabilityHelperProvider) {
    return new OrderServiceabilityActivityOld_MembersInjector(appShortcutHelperProvider, deviceServiceManagerProvider, orderRequestHelperProvider, preferenceUtilsProvider, orderServiceabilityHelperProvider);
  }

  /**
   * Fields are set in this order with one get() each per call; if a provider throws, the fields
   * after it stay unset.
   */
  @Override
  public final void injectMembers(OrderServiceabilityActivityOld instance) {
    injectMAppShortcutUtils(instance, appShortcutHelperProvider.get());
    injectMDeviceServiceManager(instance, deviceServiceManagerProvider.get());
    injectMOrderRequestHelper(instance, orderRequestHelperProvider.get());
    injectMPreferenceUtils(instance, preferenceUtilsProvider.get());
    injectOrderServiceabilityHelper(instance, orderServiceabilityHelperProvider.get());
  }

  /**
   * The annotation names the field this method writes: mAppShortcutUtils, which takes an
   * IAppShortcutHelper.
   */
  @InjectedFieldSignature("com.priridex.fabric.module.order.serviceability.OrderServiceabilityActivityOld.mAppShortcutUtils")
  public static void injectMAppShortcutUtils(OrderServiceabilityActivityOld instance,
      IAppShortcutHelper mAppShortcutUtils) {
    instance.mAppShortcutUtils = mAppShortcutUtils;
  }

  /**
   * Assigns the public field directly on the given instance, with no null check.
   */
  @InjectedFieldSignature("com.priridex.fabric.module.order.serviceability.OrderServiceabilityActivityOld.mDeviceServiceManager")
  public static void injectMDeviceServiceManager(OrderServiceabilityActivityOld instance,
      DeviceServiceManager mDeviceServiceManager) {
    instance.mDeviceServiceManager = mDeviceServiceManager;
  }

  /**
   * Same direct assignment for the order request helper field.
   */
  @InjectedFieldSignature("com.priridex.fabric.module.order.serviceability.OrderServiceabilityActivityOld.mOrderRequestHelper")
  public static void injectMOrderRequestHelper(OrderServiceabilityActivityOld instance,
      OrderRequestHelper mOrderRequestHelper) {
    instance.mOrderRequestHelper = mOrderRequestHelper;
  }

  /**
   * Same direct assignment for the preference field that onCreate uses to save the coupon code.
   */
  @InjectedFieldSignature("com.priridex.fabric.module.order.serviceability.OrderServiceabilityActivityOld.mPreferenceUtils")
  public static void injectMPreferenceUtils(OrderServiceabilityActivityOld instance,
      PreferenceUtils mPreferenceUtils) {
    instance.mPreferenceUtils = mPreferenceUtils;
  }

  /**
   * Same direct assignment for the helper that onCreate passes into the presenter.
   */
  @InjectedFieldSignature("com.priridex.fabric.module.order.serviceability.OrderServiceabilityActivityOld.orderServiceabilityHelper")
  public static void injectOrderServiceabilityHelper(OrderServiceabilityActivityOld instance,
      OrderServiceabilityHelper orderServiceabilityHelper) {
    instance.orderServiceabilityHelper = orderServiceabilityHelper;
  }
}
