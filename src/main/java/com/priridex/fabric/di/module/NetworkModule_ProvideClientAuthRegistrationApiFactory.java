/*
 * Produces ClientAuthRegistrationApi by calling retrofit.create on a Retrofit taken from
 * retrofitProvider, so its requests use that Retrofit's base URL, converters and OkHttpClient. The
 * Named qualifier in the metadata marks the Retrofit dependency as a named binding.
 */
package com.priridex.fabric.di.module;

import com.priridex.fabric.clientauth.ClientAuthRegistrationApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * No scope is recorded here, unlike the Retrofit client factories, and every get() calls
 * retrofit.create again, producing a new proxy.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideClientAuthRegistrationApiFactory implements Factory<ClientAuthRegistrationApi> {
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideClientAuthRegistrationApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ClientAuthRegistrationApi get() {
    return provideClientAuthRegistrationApi(retrofitProvider.get());
  }

  public static NetworkModule_ProvideClientAuthRegistrationApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideClientAuthRegistrationApiFactory(retrofitProvider);
  }

  public static ClientAuthRegistrationApi provideClientAuthRegistrationApi(Retrofit retrofit) {
    // retrofit.create throws IllegalArgumentException if ClientAuthRegistrationApi is not an
    // interface.
    return Preconditions.checkNotNullFromProvides(retrofit.create(ClientAuthRegistrationApi.class));
  }
}
