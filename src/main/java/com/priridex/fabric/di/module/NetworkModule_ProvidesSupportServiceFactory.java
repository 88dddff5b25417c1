/*
 * Creates a SupportApi implementation from a Retrofit instance picked by @Named qualifier. The
 * binding is unscoped, so each get() reads the Retrofit provider and returns a new proxy. The
 * qualifier decides which base URL, converter and call adapter the service uses.
 */
package com.priridex.fabric.di.module;

import com.priridex.fabric.support.network.SupportApi;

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
public final class NetworkModule_ProvidesSupportServiceFactory implements Factory<SupportApi> {
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesSupportServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final SupportApi get() {
    return providesSupportService(retrofitProvider.get());
  }

  public static NetworkModule_ProvidesSupportServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesSupportServiceFactory(retrofitProvider);
  }

  public static SupportApi providesSupportService(Retrofit retrofit) {
    // SupportApi must be an interface, or create() throws IllegalArgumentException.
    return Preconditions.checkNotNullFromProvides(retrofit.create(SupportApi.class));
  }
}
