/*
 * Dagger factory for OrderServiceabilityHelper. It holds providers for PreferenceUtils and
 * RxLocationHelper and builds a helper from their current values each time get() is called.
 */
package com.priridex.fabric.module.order.serviceability;

import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.module.order.utils.RxLocationHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderServiceabilityHelper_Factory implements Factory<OrderServiceabilityHelper> {
  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<RxLocationHelper> rxLocationHelperProvider;

  public OrderServiceabilityHelper_Factory(Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<RxLocationHelper> rxLocationHelperProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.rxLocationHelperProvider = rxLocationHelperProvider;
  }

  @Override
  public final OrderServiceabilityHelper get() {
    return newInstance(preferenceUtilsProvider.get(), rxLocationHelperProvider.get());
  }

  /**
   * Wraps the providers without calling them.
   */
  public static OrderServiceabilityHelper_Factory create(
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<RxLocationHelper> rxLocationHelperProvider) {
    return new OrderServiceabilityHelper_Factory(preferenceUtilsProvider, rxLocationHelperProvider);
  }

  /**
   * Builds a helper from ready instances, without going through the providers.
   */
  public static OrderServiceabilityHelper newInstance(PreferenceUtils preferenceUtils,
      RxLocationHelper rxLocationHelper) {
    return new OrderServiceabilityHelper(preferenceUtils, rxLocationHelper);
  }
}
