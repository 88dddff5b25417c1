/*
 * Builds an OrderSplitRepository around a SplitOrderApi. get pulls the API from its provider and
 * hands it to newInstance, which calls the constructor.
 */
package com.priridex.fabric.module.order.delivery;

import com.priridex.fabric.module.order.data.SplitOrderApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderSplitRepository_Factory implements Factory<OrderSplitRepository> {
  public final Provider<SplitOrderApi> splitOrderApiProvider;

  public OrderSplitRepository_Factory(Provider<SplitOrderApi> splitOrderApiProvider) {
    this.splitOrderApiProvider = splitOrderApiProvider;
  }

  @Override
  public final OrderSplitRepository get() {
    // Each get constructs a new repository. The API object comes from the provider, so it is
    // shared only if that provider returns the same one.
    return newInstance(splitOrderApiProvider.get());
  }

  public static OrderSplitRepository_Factory create(
      Provider<SplitOrderApi> splitOrderApiProvider) {
    return new OrderSplitRepository_Factory(splitOrderApiProvider);
  }

  public static OrderSplitRepository newInstance(SplitOrderApi splitOrderApi) {
    return new OrderSplitRepository(splitOrderApi);
  }
}
