/*
 * Supplies an AccountsApiService through the static AccountsModule.forLogout, fed with a Retrofit
 * read from the injected provider. create wraps the provider, and get resolves it and delegates to
 * the static method below, which can also be called directly.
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
public final class AccountsModule_ForLogoutFactory implements Factory<AccountsApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public AccountsModule_ForLogoutFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountsApiService get() {
    return forLogout(retrofitProvider.get());
  }

  public static AccountsModule_ForLogoutFactory create(Provider<Retrofit> retrofitProvider) {
    return new AccountsModule_ForLogoutFactory(retrofitProvider);
  }

  public static AccountsApiService forLogout(Retrofit retrofit) {
    // A null return from the module method fails here with a NullPointerException instead of
    // reaching consumers.
    return Preconditions.checkNotNullFromProvides(AccountsModule.forLogout(retrofit));
  }
}
