/*
 * Builds OrderListingViewModel from an order listing API provider and a location helper provider.
 */
package com.priridex.fabric.module.order.listing;

import com.priridex.fabric.module.order.utils.RxLocationHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderListingViewModel_Factory implements Factory<OrderListingViewModel> {
  public final Provider<OrderListingApi> apiProvider;

  public final Provider<RxLocationHelper> helperProvider;

  public OrderListingViewModel_Factory(Provider<OrderListingApi> apiProvider,
      Provider<RxLocationHelper> helperProvider) {
    this.apiProvider = apiProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public final OrderListingViewModel get() {
    // Resolves both providers on every call, so each call yields a new view model built from
    // whatever the providers return at that moment.
    return newInstance(apiProvider.get(), helperProvider.get());
  }

  public static OrderListingViewModel_Factory create(Provider<OrderListingApi> apiProvider,
      Provider<RxLocationHelper> helperProvider) {
    return new OrderListingViewModel_Factory(apiProvider, helperProvider);
  }

  /**
   * Used when both dependencies are already in hand. The arguments go to the constructor in the
   * same order, API first.
   */
  public static OrderListingViewModel newInstance(OrderListingApi api, RxLocationHelper helper) {
    return new OrderListingViewModel(api, helper);
  }
}
