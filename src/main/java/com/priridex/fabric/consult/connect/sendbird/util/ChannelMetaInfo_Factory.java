/*
 * Builds ChannelMetaInfo objects whose only dependency is an AccountsRepository. get() pulls the
 * repository from its provider on each call and hands it to newInstance, so every call yields a
 * new ChannelMetaInfo. create() wraps a provider in a new factory.
 */
package com.priridex.fabric.consult.connect.sendbird.util;

import com.priridex.accounts.contract.AccountsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChannelMetaInfo_Factory implements Factory<ChannelMetaInfo> {
  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public ChannelMetaInfo_Factory(Provider<AccountsRepository> accountsRepositoryProvider) {
    this.accountsRepositoryProvider = accountsRepositoryProvider;
  }

  @Override
  public ChannelMetaInfo get() {
    // The repository is not cached here, so whether calls share one repository depends on how its
    // provider is scoped.
    return newInstance(accountsRepositoryProvider.get());
  }

  public static ChannelMetaInfo_Factory create(
      Provider<AccountsRepository> accountsRepositoryProvider) {
    return new ChannelMetaInfo_Factory(accountsRepositoryProvider);
  }

  // Builds directly from a resolved repository, skipping the provider, for callers that already
  // hold one.
  public static ChannelMetaInfo newInstance(AccountsRepository accountsRepository) {
    return new ChannelMetaInfo(accountsRepository);
  }
}
