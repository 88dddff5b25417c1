/*
 * Fills the injected fields of ActiveRefillsActivity. It holds a Provider for OrderRequestHelper
 * and, on injectMembers, wraps it in a Lazy and stores that Lazy in the activity's
 * orderRequestHelper field. The static injectOrderRequestHelper allows the field to be set
 * directly with any Lazy.
 */
package com.priridex.fabric.module.order.subscription.view;

import com.priridex.fabric.module.order.data.OrderRequestHelper;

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
public final class ActiveRefillsActivity_MembersInjector implements MembersInjector<ActiveRefillsActivity> {
  public final Provider<OrderRequestHelper> orderRequestHelperProvider;

  public ActiveRefillsActivity_MembersInjector(
      Provider<OrderRequestHelper> orderRequestHelperProvider) {
    this.orderRequestHelperProvider = orderRequestHelperProvider;
  }

  public static MembersInjector<ActiveRefillsActivity> create(
      Provider<OrderRequestHelper> orderRequestHelperProvider) {
    return new ActiveRefillsActivity_MembersInjector(orderRequestHelperProvider);
  }

  @Override
  public final void injectMembers(ActiveRefillsActivity instance) {
    // DoubleCheck.lazy returns a Lazy that asks the provider only on the first get() and then
    // returns that same instance each time after. A new Lazy is made per injected activity.
    injectOrderRequestHelper(instance, DoubleCheck.lazy(orderRequestHelperProvider));
  }

  // The annotation records the full name of the field this method writes, which must match the
  // field declared in ActiveRefillsActivity.
  @InjectedFieldSignature("com.priridex.fabric.module.order.subscription.view.ActiveRefillsActivity.orderRequestHelper")
  public static void injectOrderRequestHelper(ActiveRefillsActivity instance,
      Lazy<OrderRequestHelper> orderRequestHelper) {
    instance.orderRequestHelper = orderRequestHelper;
  }
}
