/*
 * Supplies OrderTrackingViewModel objects by resolving an OrderTrackingRepo from the held provider
 * and passing it to the view model's constructor. create() wraps a provider in a new factory, and
 * newInstance() builds from a repo already in hand.
 */
package com.priridex.fabric.module.order.track.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderTrackingViewModel_Factory implements Factory<OrderTrackingViewModel> {
  public final Provider<OrderTrackingRepo> orderTrackingRepoProvider;

  public OrderTrackingViewModel_Factory(Provider<OrderTrackingRepo> orderTrackingRepoProvider) {
    this.orderTrackingRepoProvider = orderTrackingRepoProvider;
  }

  @Override
  public OrderTrackingViewModel get() {
    // No scope is recorded, so each call yields a fresh view model.
    return newInstance(orderTrackingRepoProvider.get());
  }

  public static OrderTrackingViewModel_Factory create(
      Provider<OrderTrackingRepo> orderTrackingRepoProvider) {
    return new OrderTrackingViewModel_Factory(orderTrackingRepoProvider);
  }

  public static OrderTrackingViewModel newInstance(OrderTrackingRepo orderTrackingRepo) {
    return new OrderTrackingViewModel(orderTrackingRepo);
  }
}
