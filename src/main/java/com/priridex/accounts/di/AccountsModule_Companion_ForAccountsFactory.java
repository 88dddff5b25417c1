/*
 * Supplies an AccountsApiService to the dependency graph by taking a Retrofit from the injected
 * provider and passing it to AccountsModule.Companion.forAccounts. The static create method wraps
 * the provider once. After that, get can be called any number of times, and each call reads the
 * Retrofit provider again.
 */
package com.priridex.accounts.di;

import com.priridex.accounts.network.AccountsApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AccountsModule_Companion_ForAccountsFactory implements Factory<AccountsApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public AccountsModule_Companion_ForAccountsFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountsApiService get() {
    return forAccounts(retrofitProvider.get());
  }

  public static AccountsModule_Companion_ForAccountsFactory create(Provider<Retrofit> retrofitProvider) {
    return new AccountsModule_Companion_ForAccountsFactory(retrofitProvider);
  }

  public static AccountsApiService forAccounts(Retrofit retrofit) {
    // The module method's result goes through checkNotNullFromProvides, so a null return fails
    // here with a NullPointerException instead of reaching consumers.
    return Preconditions.checkNotNullFromProvides(AccountsModule.Companion.forAccounts(retrofit));
  }
}
