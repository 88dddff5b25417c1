/*
 * Dagger factory for NavigationHelper, built from a deep-link registry, the accounts repository
 * and deep-link analytics. get() pulls one value from each provider and passes them to newInstance
 * in constructor order, so each call yields a new NavigationHelper. The empty qualifier metadata
 * shows that none of these dependencies carries a qualifier.
 */
package com.priridex.fabric.utils;

import com.priridex.accounts.contract.AccountsRepository;
import com.priridex.fabric.controller.deeplink.DeepLinkAnalytics;
import com.priridex.fabric.controller.deeplink.DeepLinkRegistry;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationHelper_Factory implements Factory<NavigationHelper> {
  public final Provider<DeepLinkRegistry> deepLinkRegistryProvider;

  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public final Provider<DeepLinkAnalytics> deepLinkAnalyticsProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public NavigationHelper_Factory(Provider<DeepLinkRegistry> deepLinkRegistryProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<DeepLinkAnalytics> deepLinkAnalyticsProvider) {
    this.deepLinkRegistryProvider = deepLinkRegistryProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.deepLinkAnalyticsProvider = deepLinkAnalyticsProvider;
  }

  @Override
  public NavigationHelper get() {
    return newInstance(deepLinkRegistryProvider.get(), accountsRepositoryProvider.get(), deepLinkAnalyticsProvider.get());
  }

  /**
   * create only wraps the constructor, so the two are interchangeable.
   */
  public static NavigationHelper_Factory create(
      Provider<DeepLinkRegistry> deepLinkRegistryProvider,
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<DeepLinkAnalytics> deepLinkAnalyticsProvider) {
    return new NavigationHelper_Factory(deepLinkRegistryProvider, accountsRepositoryProvider, deepLinkAnalyticsProvider);
  }

  /**
   * Builds directly from resolved dependencies; get() routes through here.
   */
  public static NavigationHelper newInstance(DeepLinkRegistry deepLinkRegistry,
      AccountsRepository accountsRepository, DeepLinkAnalytics deepLinkAnalytics) {
    return new NavigationHelper(deepLinkRegistry, accountsRepository, deepLinkAnalytics);
  }
}
