/*
 * Supplies an AccountsApiService through AccountsModule.Companion.forLogout, using a Retrofit
 * taken from the injected provider. create wraps that provider, and get resolves it anew on every
 * call before calling the module method.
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
public final class AccountsModule_Companion_ForLogoutFactory implements Factory<AccountsApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public AccountsModule_Companion_ForLogoutFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountsApiService get() {
    // Nothing is cached in this factory, so every call repeats both the provider lookup and the
    // module call.
    return forLogout(retrofitProvider.get());
  }

  public static AccountsModule_Companion_ForLogoutFactory create(Provider<Retrofit> retrofitProvider) {
    return new AccountsModule_Companion_ForLogoutFactory(retrofitProvider);
  }

  public static AccountsApiService forLogout(Retrofit retrofit) {
    // A null return from forLogout fails here with a NullPointerException instead of reaching
    // consumers.
    return Preconditions.checkNotNullFromProvides(AccountsModule.Companion.forLogout(retrofit));
  }
}
