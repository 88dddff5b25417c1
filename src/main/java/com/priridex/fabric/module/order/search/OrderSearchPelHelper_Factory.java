/*
 * Dagger factory that builds an OrderSearchPelHelper from an RxLocationHelper provider. get asks
 * the provider for a helper on every call and returns a new OrderSearchPelHelper, so the factory
 * itself caches nothing. newInstance builds one directly from a helper the caller already has.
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
public final class OrderSearchPelHelper_Factory implements Factory<OrderSearchPelHelper> {
  public final Provider<RxLocationHelper> rxLocationHelperProvider;

  public OrderSearchPelHelper_Factory(Provider<RxLocationHelper> rxLocationHelperProvider) {
    this.rxLocationHelperProvider = rxLocationHelperProvider;
  }

  @Override
  public OrderSearchPelHelper get() {
    return newInstance(rxLocationHelperProvider.get());
  }

  public static OrderSearchPelHelper_Factory create(
      Provider<RxLocationHelper> rxLocationHelperProvider) {
    return new OrderSearchPelHelper_Factory(rxLocationHelperProvider);
  }

  public static OrderSearchPelHelper newInstance(RxLocationHelper rxLocationHelper) {
    return new OrderSearchPelHelper(rxLocationHelper);
  }
}
