/*
 * Dagger-generated factory that builds an AppUpgradeHelper from three providers. create only
 * stores the providers. Each get pulls a value from every provider and hands them to newInstance,
 * which calls the injected constructor. The QualifierMetadata records that the Context dependency
 * carries the ApplicationContext qualifier, so the application context is the one supplied.
 */
package com.priridex.fabric.backgroundtasks.taskhandlers;

import android.content.Context;

import com.priridex.accounts.contract.AccountsRepository;
import com.priridex.fabric.core.utils.PreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppUpgradeHelper_Factory implements Factory<AppUpgradeHelper> {
  public final Provider<Context> contextProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public AppUpgradeHelper_Factory(Provider<Context> contextProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<AccountsRepository> accountsRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
  }

  @Override
  public AppUpgradeHelper get() {
    // ScopeMetadata names no scope, so nothing is cached here and every call builds a new helper.
    return newInstance(contextProvider.get(), preferenceUtilsProvider.get(), accountsRepositoryProvider.get());
  }

  public static AppUpgradeHelper_Factory create(Provider<Context> contextProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<AccountsRepository> accountsRepositoryProvider) {
    return new AppUpgradeHelper_Factory(contextProvider, preferenceUtilsProvider, accountsRepositoryProvider);
  }

  /**
   * Arguments follow the constructor's order (context, preferences, accounts repository), and the
   * constructor stores each in its public field.
   */
  public static AppUpgradeHelper newInstance(Context context, PreferenceUtils preferenceUtils,
      AccountsRepository accountsRepository) {
    return new AppUpgradeHelper(context, preferenceUtils, accountsRepository);
  }
}
