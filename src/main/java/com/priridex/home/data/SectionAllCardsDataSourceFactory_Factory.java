/*
 * Supplies SectionAllCardsDataSourceFactory objects to Dagger from four providers: the API,
 * PreferenceUtils, a BaseSchedulerProvider and SectionAllCardsQueryParams. get() pulls one value
 * from each provider in field order and forwards them through newInstance to the constructor, so a
 * new data source factory is built on every call. create only wraps the four providers without
 * reading any of them, so no dependency is resolved until get() runs.
 */
package com.priridex.home.data;

import com.priridex.fabric.core.rx.scheduler.BaseSchedulerProvider;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.home.data.network.SectionAllCardsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SectionAllCardsDataSourceFactory_Factory implements Factory<SectionAllCardsDataSourceFactory> {
  public final Provider<SectionAllCardsApi> sectionAllCardsApiProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  /**
   * Despite its name, this field is a Provider of a BaseSchedulerProvider, not the scheduler
   * provider itself, so get() on it is needed to obtain one.
   */
  public final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  /**
   * The query params are read from their provider at each get() call, so each new data source
   * factory receives whatever params that provider returns at that moment.
   */
  public final Provider<SectionAllCardsQueryParams> queryParamsProvider;

  public SectionAllCardsDataSourceFactory_Factory(
      Provider<SectionAllCardsApi> sectionAllCardsApiProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<SectionAllCardsQueryParams> queryParamsProvider) {
    this.sectionAllCardsApiProvider = sectionAllCardsApiProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.queryParamsProvider = queryParamsProvider;
  }

  @Override
  public final SectionAllCardsDataSourceFactory get() {
    return newInstance(sectionAllCardsApiProvider.get(), preferenceUtilsProvider.get(), baseSchedulerProvider.get(), queryParamsProvider.get());
  }

  public static SectionAllCardsDataSourceFactory_Factory create(
      Provider<SectionAllCardsApi> sectionAllCardsApiProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<SectionAllCardsQueryParams> queryParamsProvider) {
    return new SectionAllCardsDataSourceFactory_Factory(sectionAllCardsApiProvider, preferenceUtilsProvider, baseSchedulerProvider, queryParamsProvider);
  }

  public static SectionAllCardsDataSourceFactory newInstance(SectionAllCardsApi sectionAllCardsApi,
      PreferenceUtils preferenceUtils, BaseSchedulerProvider baseSchedulerProvider,
      SectionAllCardsQueryParams queryParams) {
    return new SectionAllCardsDataSourceFactory(sectionAllCardsApi, preferenceUtils, baseSchedulerProvider, queryParams);
  }
}
