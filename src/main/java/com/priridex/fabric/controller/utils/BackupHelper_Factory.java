/*
 * Supplies BackupHelper instances to Dagger: get fetches an AccountsRepository from the stored
 * provider and forwards it to newInstance. No scope is recorded, so every call constructs a new
 * helper.
 */
package com.priridex.fabric.controller.utils;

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
    "rawtypes"
})
public final class BackupHelper_Factory implements Factory<BackupHelper> {
  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public BackupHelper_Factory(Provider<AccountsRepository> accountsRepositoryProvider) {
    this.accountsRepositoryProvider = accountsRepositoryProvider;
  }

  @Override
  public BackupHelper get() {
    // The repository is resolved at call time, and which instance arrives depends on that
    // provider's scoping.
    return newInstance(accountsRepositoryProvider.get());
  }

  public static BackupHelper_Factory create(
      Provider<AccountsRepository> accountsRepositoryProvider) {
    return new BackupHelper_Factory(accountsRepositoryProvider);
  }

  public static BackupHelper newInstance(AccountsRepository accountsRepository) {
    return new BackupHelper(accountsRepository);
  }
}
