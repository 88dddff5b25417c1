/*
 * Turns a Retrofit instance into the ConsultApi interface for Dagger: get() takes a Retrofit from
 * retrofitProvider, and the static provideRestApi calls retrofit.create on it. ConsultApi's base
 * URL, converters and HTTP client therefore all come from whichever Retrofit that provider
 * supplies.
 */
package com.priridex.fabric.di.module;

import com.priridex.fabric.module.consult.network.ConsultApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class FirebaseModule_ProvideRestApiFactory implements Factory<ConsultApi> {
  public final Provider<Retrofit> retrofitProvider;

  public FirebaseModule_ProvideRestApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConsultApi get() {
    return provideRestApi(retrofitProvider.get());
  }

  public static FirebaseModule_ProvideRestApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new FirebaseModule_ProvideRestApiFactory(retrofitProvider);
  }

  public static ConsultApi provideRestApi(Retrofit retrofit) {
    // retrofit.create returns a proxy that turns each ConsultApi method call into an HTTP call; it
    // throws IllegalArgumentException if ConsultApi is not an interface.
    return Preconditions.checkNotNullFromProvides(retrofit.create(ConsultApi.class));
  }
}
