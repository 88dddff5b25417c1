/*
 * Produces an AccountsApiService implementation from a Retrofit instance selected by @Named
 * qualifier. The binding carries no scope, so every get() resolves the Retrofit provider and
 * builds a fresh service proxy through the static method.
 */
package com.priridex.fabric.di.module;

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
public final class NetworkModule_ProvidesAccountServiceFactory implements Factory<AccountsApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesAccountServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final AccountsApiService get() {
    return providesAccountService(retrofitProvider.get());
  }

  public static NetworkModule_ProvidesAccountServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesAccountServiceFactory(retrofitProvider);
  }

  /**
   * create() requires an interface type. Request methods are validated lazily on first call, so a
   * badly annotated method fails at use, not here.
   */
  public static AccountsApiService providesAccountService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(retrofit.create(AccountsApiService.class));
  }
}
