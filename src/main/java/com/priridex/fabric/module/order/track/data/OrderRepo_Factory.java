/*
 * Dagger factory for OrderRepo that takes its OrderApi from a provider.
 */
package com.priridex.fabric.module.order.track.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderRepo_Factory implements Factory<OrderRepo> {
  public final Provider<OrderApi> orderApiProvider;

  public OrderRepo_Factory(Provider<OrderApi> orderApiProvider) {
    this.orderApiProvider = orderApiProvider;
  }

  @Override
  public OrderRepo get() {
    // Each call asks the provider for an OrderApi and builds a new OrderRepo; nothing is cached
    // here.
    return newInstance(orderApiProvider.get());
  }

  public static OrderRepo_Factory create(Provider<OrderApi> orderApiProvider) {
    return new OrderRepo_Factory(orderApiProvider);
  }

  /**
   * Static path that builds an OrderRepo directly from a given api; get() goes through it.
   */
  public static OrderRepo newInstance(OrderApi orderApi) {
    return new OrderRepo(orderApi);
  }
}
