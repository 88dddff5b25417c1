/*
 * Dagger members injector for PaymentSuccessActivity. It keeps a PlaceOrderHelper provider, and
 * injectMembers asks that provider for an instance and writes it into the activity's
 * placeOrderHelper field. The static injectPlaceOrderHelper does only the field write, so a caller
 * holding a helper can use it without a provider.
 */
package com.priridex.fabric.module.order.payment;

import com.priridex.fabric.module.order.data.PlaceOrderHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PaymentSuccessActivity_MembersInjector implements
        MembersInjector<PaymentSuccessActivity> {
  public final Provider<PlaceOrderHelper> placeOrderHelperProvider;

  public PaymentSuccessActivity_MembersInjector(
      Provider<PlaceOrderHelper> placeOrderHelperProvider) {
    this.placeOrderHelperProvider = placeOrderHelperProvider;
  }

  public static MembersInjector<PaymentSuccessActivity> create(
      Provider<PlaceOrderHelper> placeOrderHelperProvider) {
    return new PaymentSuccessActivity_MembersInjector(placeOrderHelperProvider);
  }

  @Override
  public void injectMembers(PaymentSuccessActivity instance) {
    // get is called once per injection; whether a shared or a new helper comes back depends on how
    // the binding is scoped.
    injectPlaceOrderHelper(instance, placeOrderHelperProvider.get());
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.payment.PaymentSuccessActivity.placeOrderHelper")
  public static void injectPlaceOrderHelper(PaymentSuccessActivity instance,
      PlaceOrderHelper placeOrderHelper) {
    instance.placeOrderHelper = placeOrderHelper;
  }
}
