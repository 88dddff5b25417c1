/*
 * Supplies DiagnosticsUtils for dependency injection. It holds four providers (preference
 * utilities, the marketing repository, the internal link manager and Firebase Remote Config) and
 * resolves them in that order whenever get() is called. The static create builds the factory from
 * providers, and newInstance is the one place the constructor is called. Nothing is cached, so
 * each get() returns a new object.
 */
package com.priridex.diagnostics.utils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.core.marketing.data.repository.MarketingRepository;
import com.priridex.fabric.core.utils.PreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope and qualifier metadata mean the binding is unscoped and none of the four
 * dependencies carries a qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiagnosticsUtils_Factory implements Factory<DiagnosticsUtils> {
  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<MarketingRepository> marketingRepositoryProvider;

  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public DiagnosticsUtils_Factory(Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<MarketingRepository> marketingRepositoryProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.marketingRepositoryProvider = marketingRepositoryProvider;
    this.internalLinkManagerProvider = internalLinkManagerProvider;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public final DiagnosticsUtils get() {
    // All four providers are resolved before the constructor runs, so a failing provider stops
    // construction; the argument order must match the DiagnosticsUtils constructor.
    return newInstance(preferenceUtilsProvider.get(), marketingRepositoryProvider.get(), internalLinkManagerProvider.get(), firebaseRemoteConfigProvider.get());
  }

  public static DiagnosticsUtils_Factory create(
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<MarketingRepository> marketingRepositoryProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new DiagnosticsUtils_Factory(preferenceUtilsProvider, marketingRepositoryProvider, internalLinkManagerProvider, firebaseRemoteConfigProvider);
  }

  public static DiagnosticsUtils newInstance(PreferenceUtils preferenceUtils,
      MarketingRepository marketingRepository, InternalLinkManager internalLinkManager,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    return new DiagnosticsUtils(preferenceUtils, marketingRepository, internalLinkManager, firebaseRemoteConfig);
  }
}
