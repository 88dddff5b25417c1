/*
 * Supplies SectionAllCardsRepository objects to Dagger. get() reads the API, PreferenceUtils and
 * BaseSchedulerProvider from the stored providers and passes them, in that order, through
 * newInstance to the constructor. It takes the same first three dependencies as the data source
 * factory but no query params, and each get() call yields a new repository.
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
public final class SectionAllCardsRepository_Factory implements Factory<SectionAllCardsRepository> {
  public final Provider<SectionAllCardsApi> sectionAllCardsApiProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  /**
   * This field holds a Provider of BaseSchedulerProvider; an actual scheduler provider is only
   * obtained once get() is called on it.
   */
  public final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  public SectionAllCardsRepository_Factory(Provider<SectionAllCardsApi> sectionAllCardsApiProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider) {
    this.sectionAllCardsApiProvider = sectionAllCardsApiProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
  }

  @Override
  public final SectionAllCardsRepository get() {
    return newInstance(sectionAllCardsApiProvider.get(), preferenceUtilsProvider.get(), baseSchedulerProvider.get());
  }

  public static SectionAllCardsRepository_Factory create(
      Provider<SectionAllCardsApi> sectionAllCardsApiProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider) {
    return new SectionAllCardsRepository_Factory(sectionAllCardsApiProvider, preferenceUtilsProvider, baseSchedulerProvider);
  }

  /**
   * Static, so a repository can be built from ready objects without creating this factory or any
   * provider.
   */
  public static SectionAllCardsRepository newInstance(SectionAllCardsApi sectionAllCardsApi,
      PreferenceUtils preferenceUtils, BaseSchedulerProvider baseSchedulerProvider) {
    return new SectionAllCardsRepository(sectionAllCardsApi, preferenceUtils, baseSchedulerProvider);
  }
}
