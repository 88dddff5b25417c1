/*
 * Supplies AbhaNumberApi to the dependency graph. get resolves an OkHttpClient and a Retrofit from
 * the two stored providers and passes them to NetworkModule.Companion.providesAbhaNumberApi.
 * Nothing is cached in this factory. The qualifier metadata records that a @Named qualifier
 * selects one of the bindings involved.
 */
package com.priridex.abdm.di;

import com.priridex.abdm.network.abha.number.AbhaNumberApi;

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
public final class NetworkModule_Companion_ProvidesAbhaNumberApiFactory implements Factory<AbhaNumberApi> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_Companion_ProvidesAbhaNumberApiFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit> retrofitProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final AbhaNumberApi get() {
    // Provider order matches the module method's parameter order: client first, then Retrofit.
    return providesAbhaNumberApi(okHttpClientProvider.get(), retrofitProvider.get());
  }

  public static NetworkModule_Companion_ProvidesAbhaNumberApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_Companion_ProvidesAbhaNumberApiFactory(okHttpClientProvider, retrofitProvider);
  }

  public static AbhaNumberApi providesAbhaNumberApi(OkHttpClient okHttpClient, Retrofit retrofit) {
    // A null result from the module method raises an exception here instead of being injected.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.providesAbhaNumberApi(okHttpClient, retrofit));
  }
}
