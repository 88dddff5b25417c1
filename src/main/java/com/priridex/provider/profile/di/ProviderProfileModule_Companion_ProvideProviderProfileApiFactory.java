/*
 * Builds the ProviderProfileApi by passing a Retrofit instance from the held provider to the
 * provideProviderProfileApi method on ProviderProfileModule.Companion, and rejects a null result.
 * The get() path and the static path both go through that same static method.
 */
package com.priridex.provider.profile.di;

import com.priridex.provider.profile.data.network.ProviderProfileApi;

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
public final class ProviderProfileModule_Companion_ProvideProviderProfileApiFactory implements Factory<ProviderProfileApi> {
  public final Provider<Retrofit> retrofitProvider;

  public ProviderProfileModule_Companion_ProvideProviderProfileApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final ProviderProfileApi get() {
    // Fetches Retrofit and builds a new API object on every call, because nothing in this class
    // caches the result.
    return provideProviderProfileApi(retrofitProvider.get());
  }

  public static ProviderProfileModule_Companion_ProvideProviderProfileApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ProviderProfileModule_Companion_ProvideProviderProfileApiFactory(retrofitProvider);
  }

  public static ProviderProfileApi provideProviderProfileApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(ProviderProfileModule.Companion.provideProviderProfileApi(retrofit));
  }
}
