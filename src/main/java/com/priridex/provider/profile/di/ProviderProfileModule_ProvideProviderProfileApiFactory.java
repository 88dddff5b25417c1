/*
 * Supplies ProviderProfileApi through Dagger's Factory interface. It passes Retrofit from the held
 * provider to the static ProviderProfileModule.provideProviderProfileApi, so callers can use
 * either get() or the static method.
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
public final class ProviderProfileModule_ProvideProviderProfileApiFactory implements Factory<ProviderProfileApi> {
  public final Provider<Retrofit> retrofitProvider;

  public ProviderProfileModule_ProvideProviderProfileApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final ProviderProfileApi get() {
    // Nothing is cached here, so each get() fetches Retrofit again and builds a new API object.
    return provideProviderProfileApi(retrofitProvider.get());
  }

  public static ProviderProfileModule_ProvideProviderProfileApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ProviderProfileModule_ProvideProviderProfileApiFactory(retrofitProvider);
  }

  public static ProviderProfileApi provideProviderProfileApi(Retrofit retrofit) {
    // A null return from the module method is turned into a NullPointerException here, so null
    // never reaches the injection site.
    return Preconditions.checkNotNullFromProvides(ProviderProfileModule.provideProviderProfileApi(retrofit));
  }
}
