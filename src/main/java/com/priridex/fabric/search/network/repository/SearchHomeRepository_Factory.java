/*
 * Builds SearchHomeRepository instances for the dependency graph. The four providers are stored at
 * construction. Each get() pulls one value from each provider and passes them, in constructor
 * order, to newInstance. The static create wraps providers into a factory, while the static
 * newInstance builds the repository directly from values the caller already holds.
 */
package com.priridex.fabric.search.network.repository;

import android.content.Context;

import com.priridex.fabric.core.rx.scheduler.BaseSchedulerProvider;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.search.network.api.SearchHomeApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SearchHomeRepository_Factory implements Factory<SearchHomeRepository> {
  /**
   * The class-level qualifier metadata records that this Context dependency carries the
   * ApplicationContext qualifier.
   */
  public final Provider<Context> contextProvider;

  public final Provider<SearchHomeApiService> searchHomeApiServiceProvider;

  public final Provider<BaseSchedulerProvider> baseSchedulerProviderProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public SearchHomeRepository_Factory(Provider<Context> contextProvider,
      Provider<SearchHomeApiService> searchHomeApiServiceProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProviderProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.contextProvider = contextProvider;
    this.searchHomeApiServiceProvider = searchHomeApiServiceProvider;
    this.baseSchedulerProviderProvider = baseSchedulerProviderProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public SearchHomeRepository get() {
    // Every provider is called on each invocation, so whether the repository's dependencies are
    // shared depends entirely on how those providers are scoped; the argument order must match
    // SearchHomeRepository's constructor.
    return newInstance(contextProvider.get(), searchHomeApiServiceProvider.get(), baseSchedulerProviderProvider.get(), preferenceUtilsProvider.get());
  }

  /**
   * Static alternative to the constructor; it does no checking, so a null provider only shows up
   * when get() is called.
   */
  public static SearchHomeRepository_Factory create(Provider<Context> contextProvider,
      Provider<SearchHomeApiService> searchHomeApiServiceProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProviderProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new SearchHomeRepository_Factory(contextProvider, searchHomeApiServiceProvider, baseSchedulerProviderProvider, preferenceUtilsProvider);
  }

  /**
   * Constructs the repository from already resolved values, bypassing the providers entirely.
   */
  public static SearchHomeRepository newInstance(Context context,
      SearchHomeApiService searchHomeApiService, BaseSchedulerProvider baseSchedulerProvider,
      PreferenceUtils preferenceUtils) {
    return new SearchHomeRepository(context, searchHomeApiService, baseSchedulerProvider, preferenceUtils);
  }
}
