/*
 * Builds AppLifeCycle from three providers: preferences, the marketing repository and the
 * authentication helper. The constructor and create only store the providers. get pulls one value
 * from each in that fixed order and passes them to newInstance, which forwards them unchanged to
 * the AppLifeCycle constructor.
 */
package com.priridex.fabric;

import com.priridex.accounts.utils.AuthenticationHelper;
import com.priridex.fabric.core.marketing.data.repository.MarketingRepository;
import com.priridex.fabric.core.utils.PreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is recorded as metadata, but get itself does not cache: each call constructs a
 * new AppLifeCycle.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppLifeCycle_Factory implements Factory<AppLifeCycle> {
  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<MarketingRepository> marketingRepositoryProvider;

  public final Provider<AuthenticationHelper> authenticationHelperProvider;

  public AppLifeCycle_Factory(Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<MarketingRepository> marketingRepositoryProvider,
      Provider<AuthenticationHelper> authenticationHelperProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.marketingRepositoryProvider = marketingRepositoryProvider;
    this.authenticationHelperProvider = authenticationHelperProvider;
  }

  @Override
  public AppLifeCycle get() {
    // Providers are queried left to right, so any work a provider does on get happens in this
    // order.
    return newInstance(preferenceUtilsProvider.get(), marketingRepositoryProvider.get(), authenticationHelperProvider.get());
  }

  public static AppLifeCycle_Factory create(Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<MarketingRepository> marketingRepositoryProvider,
      Provider<AuthenticationHelper> authenticationHelperProvider) {
    return new AppLifeCycle_Factory(preferenceUtilsProvider, marketingRepositoryProvider, authenticationHelperProvider);
  }

  // Argument order must match AppLifeCycle's constructor exactly: preferences, then marketing,
  // then authentication.
  public static AppLifeCycle newInstance(PreferenceUtils preferenceUtils,
      MarketingRepository marketingRepository, AuthenticationHelper authenticationHelper) {
    return new AppLifeCycle(preferenceUtils, marketingRepository, authenticationHelper);
  }
}
