/*
 * Injects the single dependency of an OrderTrackIntermediateActivity, its order A/B test
 * utilities. The provider is stored at construction. injectMembers asks it for a value on each
 * call and writes that value through the static setter. create is a shortcut that builds a new
 * injector.
 */
package com.priridex.fabric.module.order.track;

import com.priridex.fabric.module.order.utils.OrderAbTestUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class OrderTrackIntermediateActivity_MembersInjector implements MembersInjector<OrderTrackIntermediateActivity> {
  public final Provider<OrderAbTestUtils> orderAbTestUtilsProvider;

  public OrderTrackIntermediateActivity_MembersInjector(
      Provider<OrderAbTestUtils> orderAbTestUtilsProvider) {
    this.orderAbTestUtilsProvider = orderAbTestUtilsProvider;
  }

  public static MembersInjector<OrderTrackIntermediateActivity> create(
      Provider<OrderAbTestUtils> orderAbTestUtilsProvider) {
    return new OrderTrackIntermediateActivity_MembersInjector(orderAbTestUtilsProvider);
  }

  @Override
  public void injectMembers(OrderTrackIntermediateActivity instance) {
    // The value is fetched eagerly, so a failing provider throws during injection and leaves the
    // field unset.
    injectOrderAbTestUtils(instance, orderAbTestUtilsProvider.get());
  }

  @InjectedFieldSignature("com.priridex.fabric.module.order.track.OrderTrackIntermediateActivity.orderAbTestUtils")
  public static void injectOrderAbTestUtils(OrderTrackIntermediateActivity instance,
      OrderAbTestUtils orderAbTestUtils) {
    instance.orderAbTestUtils = orderAbTestUtils;
  }
}
