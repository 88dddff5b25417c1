/*
 * Supplies OrderHomeRepository instances for Dagger by holding one Provider for each constructor
 * dependency and building a repository from them on demand. create wraps the four providers in a
 * factory. get pulls a current value from each provider and passes them to newInstance, the only
 * place the constructor is called. Nothing is cached here, so every get call builds a new
 * repository.
 */
package com.priridex.fabric.module.order.newHomeV2.data;

import android.content.Context;

import com.priridex.fabric.core.marketing.data.repository.MarketingRepository;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.module.order.newHomeV2.data.api.OrderHomeApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class OrderHomeRepository_Factory implements Factory<OrderHomeRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<OrderHomeApi> apiProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<MarketingRepository> marketingRepositoryProvider;

  public OrderHomeRepository_Factory(Provider<Context> contextProvider,
      Provider<OrderHomeApi> apiProvider, Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<MarketingRepository> marketingRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.marketingRepositoryProvider = marketingRepositoryProvider;
  }

  @Override
  public final OrderHomeRepository get() {
    // Each provider is queried on every call, in constructor argument order; whether the returned
    // values are shared depends on how those providers are scoped.
    return newInstance(contextProvider.get(), apiProvider.get(), preferenceUtilsProvider.get(), marketingRepositoryProvider.get());
  }

  public static OrderHomeRepository_Factory create(Provider<Context> contextProvider,
      Provider<OrderHomeApi> apiProvider, Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<MarketingRepository> marketingRepositoryProvider) {
    return new OrderHomeRepository_Factory(contextProvider, apiProvider, preferenceUtilsProvider, marketingRepositoryProvider);
  }

  public static OrderHomeRepository newInstance(Context context, OrderHomeApi api,
      PreferenceUtils preferenceUtils, MarketingRepository marketingRepository) {
    return new OrderHomeRepository(context, api, preferenceUtils, marketingRepository);
  }
}
