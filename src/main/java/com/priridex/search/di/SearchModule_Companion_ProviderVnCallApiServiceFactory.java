/*
 * Supplies VnCallApiService to Dagger by passing a Retrofit taken from the injected provider to
 * SearchModule.Companion.providerVnCallApiService. The instance get() and the static create and
 * providerVnCallApiService methods all share that one path. The factory keeps no result, so each
 * get() asks the provider and the module again.
 */
package com.priridex.search.di;

import com.priridex.search.data.network.VnCallApiService;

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
public final class SearchModule_Companion_ProviderVnCallApiServiceFactory implements Factory<VnCallApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public SearchModule_Companion_ProviderVnCallApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final VnCallApiService get() {
    return providerVnCallApiService(retrofitProvider.get());
  }

  public static SearchModule_Companion_ProviderVnCallApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SearchModule_Companion_ProviderVnCallApiServiceFactory(retrofitProvider);
  }

  public static VnCallApiService providerVnCallApiService(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(SearchModule.Companion.providerVnCallApiService(retrofit));
  }
}
