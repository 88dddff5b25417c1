/*
 * Builds an AccountsEventsTracker from a BackupHelper and an AccountsUtils, each drawn from its
 * own provider when get is called. create wraps the two providers, and get resolves them and
 * passes both to newInstance. newInstance calls the constructor directly, so it also works with
 * instances the caller already holds.
 */
package com.priridex.accounts.utils;

import com.priridex.fabric.controller.utils.BackupHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountsEventsTracker_Factory implements Factory<AccountsEventsTracker> {
  public final Provider<BackupHelper> backupHelperProvider;

  public final Provider<AccountsUtils> accountsUtilsProvider;

  public AccountsEventsTracker_Factory(Provider<BackupHelper> backupHelperProvider,
      Provider<AccountsUtils> accountsUtilsProvider) {
    this.backupHelperProvider = backupHelperProvider;
    this.accountsUtilsProvider = accountsUtilsProvider;
  }

  @Override
  public AccountsEventsTracker get() {
    // The BackupHelper provider is read before the AccountsUtils provider. A fresh
    // AccountsEventsTracker is constructed on every call, since this factory stores none.
    return newInstance(backupHelperProvider.get(), accountsUtilsProvider.get());
  }

  public static AccountsEventsTracker_Factory create(Provider<BackupHelper> backupHelperProvider,
      Provider<AccountsUtils> accountsUtilsProvider) {
    return new AccountsEventsTracker_Factory(backupHelperProvider, accountsUtilsProvider);
  }

  public static AccountsEventsTracker newInstance(BackupHelper backupHelper,
      AccountsUtils accountsUtils) {
    return new AccountsEventsTracker(backupHelper, accountsUtils);
  }
}
