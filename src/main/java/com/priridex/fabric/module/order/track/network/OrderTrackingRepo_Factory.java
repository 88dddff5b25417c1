/*
 * Builds OrderTrackingRepo objects from an OrderTrackingApi taken from the held provider. create()
 * wraps a provider in a new factory, and newInstance() builds from an API object already in hand.
 */
package com.priridex.fabric.module.order.track.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope marks the binding, but this class keeps no cached repo: every get()
 * constructs a new one.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OrderTrackingRepo_Factory implements Factory<OrderTrackingRepo> {
  public final Provider<OrderTrackingApi> orderTrackingApiProvider;

  public OrderTrackingRepo_Factory(Provider<OrderTrackingApi> orderTrackingApiProvider) {
    this.orderTrackingApiProvider = orderTrackingApiProvider;
  }

  @Override
  public OrderTrackingRepo get() {
    return newInstance(orderTrackingApiProvider.get());
  }

  public static OrderTrackingRepo_Factory create(
      Provider<OrderTrackingApi> orderTrackingApiProvider) {
    return new OrderTrackingRepo_Factory(orderTrackingApiProvider);
  }

  public static OrderTrackingRepo newInstance(OrderTrackingApi orderTrackingApi) {
    return new OrderTrackingRepo(orderTrackingApi);
  }
}
