/*
 * Dagger factory that builds OrderSearchViewModel from an OrderSearchApi and an RxLocationHelper.
 * Each get call fetches both dependencies from their providers, API first, and constructs a new
 * view model; nothing is cached here. create wraps the providers, and newInstance builds from
 * objects already at hand.
 */
package com.priridex.fabric.module.order.search;

import com.priridex.fabric.module.order.utils.RxLocationHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderSearchViewModel_Factory implements Factory<OrderSearchViewModel> {
  // Providers are held instead of instances, so each view model gets its dependencies resolved
  // when it is created.
  public final Provider<OrderSearchApi> orderSearchApiProvider;

  public final Provider<RxLocationHelper> rxLocationHelperProvider;

  public OrderSearchViewModel_Factory(Provider<OrderSearchApi> orderSearchApiProvider,
      Provider<RxLocationHelper> rxLocationHelperProvider) {
    this.orderSearchApiProvider = orderSearchApiProvider;
    this.rxLocationHelperProvider = rxLocationHelperProvider;
  }

  @Override
  public OrderSearchViewModel get() {
    return newInstance(orderSearchApiProvider.get(), rxLocationHelperProvider.get());
  }

  public static OrderSearchViewModel_Factory create(
      Provider<OrderSearchApi> orderSearchApiProvider,
      Provider<RxLocationHelper> rxLocationHelperProvider) {
    return new OrderSearchViewModel_Factory(orderSearchApiProvider, rxLocationHelperProvider);
  }

  public static OrderSearchViewModel newInstance(OrderSearchApi orderSearchApi,
      RxLocationHelper rxLocationHelper) {
    return new OrderSearchViewModel(orderSearchApi, rxLocationHelper);
  }
}
