/*
 * Dagger factory that builds PriridexAppsFlyerDeepLinkListener from an AccountsRepository and a
 * DeepLinkRegistry. get resolves both providers on each call and passes them, in constructor
 * order, to newInstance. The Singleton scope in the metadata does not cache anything here; the
 * component that uses this factory decides whether one listener is kept.
 */
package com.priridex.fabric.controller.deeplink;

import com.priridex.accounts.contract.AccountsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PriridexAppsFlyerDeepLinkListener_Factory implements Factory<PriridexAppsFlyerDeepLinkListener> {
  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public final Provider<DeepLinkRegistry> deepLinkRegistryProvider;

  public PriridexAppsFlyerDeepLinkListener_Factory(Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<DeepLinkRegistry> deepLinkRegistryProvider) {
    this.accountsRepositoryProvider = accountsRepositoryProvider;
    this.deepLinkRegistryProvider = deepLinkRegistryProvider;
  }

  @Override
  public PriridexAppsFlyerDeepLinkListener get() {
    // Each get resolves both providers anew, so the registry received is whatever its provider
    // returns at that moment.
    return newInstance(accountsRepositoryProvider.get(), deepLinkRegistryProvider.get());
  }

  public static PriridexAppsFlyerDeepLinkListener_Factory create(
      Provider<AccountsRepository> accountsRepositoryProvider,
      Provider<DeepLinkRegistry> deepLinkRegistryProvider) {
    return new PriridexAppsFlyerDeepLinkListener_Factory(accountsRepositoryProvider, deepLinkRegistryProvider);
  }

  public static PriridexAppsFlyerDeepLinkListener newInstance(
      AccountsRepository accountsRepository, DeepLinkRegistry deepLinkRegistry) {
    return new PriridexAppsFlyerDeepLinkListener(accountsRepository, deepLinkRegistry);
  }
}
