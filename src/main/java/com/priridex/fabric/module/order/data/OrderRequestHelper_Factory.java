/*
 * Creates OrderRequestHelper instances for Dagger from four providers, one for each constructor
 * argument. get() asks each provider for a value on every call and passes the values to
 * newInstance, which calls the constructor. The factory keeps no instance of its own, and the
 * empty ScopeMetadata marks the binding as unscoped. The QualifierMetadata entry records that the
 * context argument is the ApplicationContext-qualified binding.
 */
package com.priridex.fabric.module.order.data;

import android.content.Context;

import com.priridex.fabric.core.interfaces.plus.IPlusRepository;
import com.priridex.fabric.core.marketing.data.repository.MarketingRepository;
import com.priridex.fabric.core.utils.PreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderRequestHelper_Factory implements Factory<OrderRequestHelper> {
  // Provider for the ApplicationContext-qualified Context.
  public final Provider<Context> contextProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<MarketingRepository> marketingRepositoryProvider;

  public final Provider<IPlusRepository> plusRepositoryProvider;

  public OrderRequestHelper_Factory(Provider<Context> contextProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<MarketingRepository> marketingRepositoryProvider,
      Provider<IPlusRepository> plusRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.marketingRepositoryProvider = marketingRepositoryProvider;
    this.plusRepositoryProvider = plusRepositoryProvider;
  }

  // Each call resolves all four providers in constructor order and builds a new helper.
  @Override
  public OrderRequestHelper get() {
    return newInstance(contextProvider.get(), preferenceUtilsProvider.get(), marketingRepositoryProvider.get(), plusRepositoryProvider.get());
  }

  // Static entry point that wraps the four providers unchanged.
  public static OrderRequestHelper_Factory create(Provider<Context> contextProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<MarketingRepository> marketingRepositoryProvider,
      Provider<IPlusRepository> plusRepositoryProvider) {
    return new OrderRequestHelper_Factory(contextProvider, preferenceUtilsProvider, marketingRepositoryProvider, plusRepositoryProvider);
  }

  // Builds the helper directly from concrete values, without any provider lookup.
  public static OrderRequestHelper newInstance(Context context, PreferenceUtils preferenceUtils,
      MarketingRepository marketingRepository, IPlusRepository plusRepository) {
    return new OrderRequestHelper(context, preferenceUtils, marketingRepository, plusRepository);
  }
}
