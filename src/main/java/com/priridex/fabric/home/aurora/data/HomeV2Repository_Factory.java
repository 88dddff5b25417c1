/*
 * Builds HomeV2Repository instances from five providers. get resolves each provider in turn and
 * passes the values to newInstance, which calls the repository constructor. create is a static
 * shortcut for the constructor. The qualifier metadata records that the Context dependency carries
 * the ApplicationContext qualifier.
 */
package com.priridex.fabric.home.aurora.data;

import android.content.Context;

import com.priridex.fabric.core.marketing.data.repository.MarketingRepository;
import com.priridex.fabric.core.rx.scheduler.BaseSchedulerProvider;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.home.aurora.data.api.HomeV2Api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata(
    "dagger.hilt.android.qualifiers.ApplicationContext"
)
@DaggerGenerated
public final class HomeV2Repository_Factory implements Factory<HomeV2Repository> {
  /**
   * Called again on every get, so each repository receives whatever Context this provider returns
   * at that moment.
   */
  public final Provider<Context> contextProvider;

  public final Provider<HomeV2Api> homeV2ApiProvider;

  public final Provider<BaseSchedulerProvider> schedulerProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<MarketingRepository> marketingRepositoryProvider;

  public HomeV2Repository_Factory(Provider<Context> contextProvider,
      Provider<HomeV2Api> homeV2ApiProvider, Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<MarketingRepository> marketingRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.homeV2ApiProvider = homeV2ApiProvider;
    this.schedulerProvider = schedulerProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.marketingRepositoryProvider = marketingRepositoryProvider;
  }

  @Override
  public final HomeV2Repository get() {
    // Providers are called in constructor order: context, API, schedulers, preferences, marketing
    // repository. If any of them throws, no repository is built.
    return newInstance(contextProvider.get(), homeV2ApiProvider.get(), schedulerProvider.get(), preferenceUtilsProvider.get(), marketingRepositoryProvider.get());
  }

  /**
   * Same as the constructor; the providers are only stored, not called.
   */
  public static HomeV2Repository_Factory create(Provider<Context> contextProvider,
      Provider<HomeV2Api> homeV2ApiProvider, Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<MarketingRepository> marketingRepositoryProvider) {
    return new HomeV2Repository_Factory(contextProvider, homeV2ApiProvider, schedulerProvider, preferenceUtilsProvider, marketingRepositoryProvider);
  }

  /**
   * For callers that already hold all five dependencies; nothing is checked before the constructor
   * runs.
   */
  public static HomeV2Repository newInstance(Context context, HomeV2Api homeV2Api,
      BaseSchedulerProvider schedulerProvider, PreferenceUtils preferenceUtils,
      MarketingRepository marketingRepository) {
    return new HomeV2Repository(context, homeV2Api, schedulerProvider, preferenceUtils, marketingRepository);
  }
}
