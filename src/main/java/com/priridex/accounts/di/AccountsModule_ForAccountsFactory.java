/*
 * Supplies an AccountsApiService by passing a Retrofit from the injected provider to
 * AccountsModule.forAccounts. This is the static module method, not the Companion one. create
 * wraps the provider, and each get resolves it and delegates to the static forAccounts below.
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
public final class AccountsModule_ForAccountsFactory implements Factory<AccountsApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public AccountsModule_ForAccountsFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountsApiService get() {
    return forAccounts(retrofitProvider.get());
  }

  public static AccountsModule_ForAccountsFactory create(Provider<Retrofit> retrofitProvider) {
    return new AccountsModule_ForAccountsFactory(retrofitProvider);
  }

  public static AccountsApiService forAccounts(Retrofit retrofit) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException at this
    // point.
    return Preconditions.checkNotNullFromProvides(AccountsModule.forAccounts(retrofit));
  }
}
