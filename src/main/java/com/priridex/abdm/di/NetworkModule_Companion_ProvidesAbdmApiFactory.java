/*
 * Builds the AbdmApi binding by resolving an OkHttpClient and a Retrofit from their providers and
 * handing both to NetworkModule.Companion.providesAbdmApi. The @Named qualifier metadata shows
 * that a named qualifier selects at least one of these bindings. create only stores the providers,
 * and get resolves them on every call.
 */
package com.priridex.abdm.di;

import com.priridex.abdm.network.abha.address.AbdmApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_Companion_ProvidesAbdmApiFactory implements Factory<AbdmApi> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_Companion_ProvidesAbdmApiFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit> retrofitProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final AbdmApi get() {
    return providesAbdmApi(okHttpClientProvider.get(), retrofitProvider.get());
  }

  public static NetworkModule_Companion_ProvidesAbdmApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_Companion_ProvidesAbdmApiFactory(okHttpClientProvider, retrofitProvider);
  }

  public static AbdmApi providesAbdmApi(OkHttpClient okHttpClient, Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so a null API never
    // enters the graph.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.providesAbdmApi(okHttpClient, retrofit));
  }
}
