/*
 * Dagger factory that builds PriridexAppsFlyerConversionListener from four providers: the
 * marketing repository, the deep-link registry, the Firebase analytics manager and the conversion
 * utilities. create wraps the providers. get resolves each provider once per call and passes the
 * values positionally to newInstance, which calls the listener's constructor. newInstance can also
 * be called directly with ready-made dependencies.
 */
package com.priridex.fabric.controller.marketing;

import com.priridex.fabric.controller.deeplink.DeepLinkRegistry;
import com.priridex.fabric.controller.utils.ConversionUtils;
import com.priridex.fabric.core.marketing.data.repository.MarketingRepository;
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so each get returns a new listener, though the registry inside may be
 * shared if its own provider is scoped.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PriridexAppsFlyerConversionListener_Factory implements Factory<PriridexAppsFlyerConversionListener> {
  public final Provider<MarketingRepository> marketingRepositoryProvider;

  public final Provider<DeepLinkRegistry> deepLinkRegistryProvider;

  public final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  public final Provider<ConversionUtils> conversionUtilsProvider;

  public PriridexAppsFlyerConversionListener_Factory(
      Provider<MarketingRepository> marketingRepositoryProvider,
      Provider<DeepLinkRegistry> deepLinkRegistryProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<ConversionUtils> conversionUtilsProvider) {
    this.marketingRepositoryProvider = marketingRepositoryProvider;
    this.deepLinkRegistryProvider = deepLinkRegistryProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.conversionUtilsProvider = conversionUtilsProvider;
  }

  @Override
  public PriridexAppsFlyerConversionListener get() {
    // Providers are resolved left to right in constructor order, and any exception a provider
    // throws stops construction.
    return newInstance(marketingRepositoryProvider.get(), deepLinkRegistryProvider.get(), firebaseAnalyticsManagerProvider.get(), conversionUtilsProvider.get());
  }

  public static PriridexAppsFlyerConversionListener_Factory create(
      Provider<MarketingRepository> marketingRepositoryProvider,
      Provider<DeepLinkRegistry> deepLinkRegistryProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<ConversionUtils> conversionUtilsProvider) {
    return new PriridexAppsFlyerConversionListener_Factory(marketingRepositoryProvider, deepLinkRegistryProvider, firebaseAnalyticsManagerProvider, conversionUtilsProvider);
  }

  /**
   * The parameter order here must stay in step with the listener's constructor, because the call
   * passes all four arguments positionally with no names.
   */
  public static PriridexAppsFlyerConversionListener newInstance(MarketingRepository marketingRepository,
      DeepLinkRegistry deepLinkRegistry, FirebaseAnalyticsManager firebaseAnalyticsManager,
      ConversionUtils conversionUtils) {
    return new PriridexAppsFlyerConversionListener(marketingRepository, deepLinkRegistry, firebaseAnalyticsManager, conversionUtils);
  }
}
