/*
 * Fills the three injected fields of PaymentStartActivity from providers. create builds an
 * instance holding one provider per field. injectMembers then asks each provider for a value on
 * every call and assigns the values in a fixed order: device service manager, payment request
 * helper, home navigator. Each static inject method assigns one field directly, which needs those
 * fields to be non-private, and can be used on its own.
 */
package com.priridex.fabric.module.order.payment;

import com.priridex.fabric.core.interfaces.root.HomeNavigator;
import com.priridex.fabric.core.utils.DeviceServiceManager;
import com.priridex.fabric.module.order.data.PaymentRequestHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PaymentStartActivity_MembersInjector implements MembersInjector<PaymentStartActivity> {
  public final Provider<DeviceServiceManager> deviceServiceManagerProvider;

  public final Provider<PaymentRequestHelper> paymentRequestHelperProvider;

  public final Provider<HomeNavigator> homeNavigatorProvider;

  public PaymentStartActivity_MembersInjector(
      Provider<DeviceServiceManager> deviceServiceManagerProvider,
      Provider<PaymentRequestHelper> paymentRequestHelperProvider,
      Provider<HomeNavigator> homeNavigatorProvider) {
    this.deviceServiceManagerProvider = deviceServiceManagerProvider;
    this.paymentRequestHelperProvider = paymentRequestHelperProvider;
    this.homeNavigatorProvider = homeNavigatorProvider;
  }

  public static MembersInjector<PaymentStartActivity> create(
      Provider<DeviceServiceManager> deviceServiceManagerProvider,
      Provider<PaymentRequestHelper> paymentRequestHelperProvider,
      Provider<HomeNavigator> homeNavigatorProvider) {
    return new PaymentStartActivity_MembersInjector(deviceServiceManagerProvider, paymentRequestHelperProvider, homeNavigatorProvider);
  }

  /**
   * Each call pulls fresh values through get(), so injecting the same activity twice may replace
   * its fields with different instances.
   */
  @Override
  public void injectMembers(PaymentStartActivity instance) {
    injectMDeviceServiceManager(instance, deviceServiceManagerProvider.get());
    injectMPaymentRequestHelper(instance, paymentRequestHelperProvider.get());
    injectMHomeNavigator(instance, homeNavigatorProvider.get());
  }

  /**
   * The signature string names the exact field this method sets and has to match the activity's
   * field name.
   */
  @InjectedFieldSignature("com.priridex.fabric.module.order.payment.PaymentStartActivity.mDeviceServiceManager")
  public static void injectMDeviceServiceManager(PaymentStartActivity instance,
      DeviceServiceManager deviceServiceManager) {
    instance.mDeviceServiceManager = deviceServiceManager;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.payment.PaymentStartActivity.mPaymentRequestHelper")
  public static void injectMPaymentRequestHelper(PaymentStartActivity instance,
      PaymentRequestHelper paymentRequestHelper) {
    instance.mPaymentRequestHelper = paymentRequestHelper;
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.payment.PaymentStartActivity.mHomeNavigator")
  public static void injectMHomeNavigator(PaymentStartActivity instance, HomeNavigator homeNavigator) {
    instance.mHomeNavigator = homeNavigator;
  }
}
