/*
 * Supplies VnCallApiService to Dagger in the same way as the companion-based factory, but calls
 * SearchModule.providerVnCallApiService directly. retrofitProvider is read on every get(), and the
 * Named qualifier metadata records that the Retrofit dependency is bound under a name.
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
public final class SearchModule_ProviderVnCallApiServiceFactory implements Factory<VnCallApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public SearchModule_ProviderVnCallApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final VnCallApiService get() {
    return providerVnCallApiService(retrofitProvider.get());
  }

  public static SearchModule_ProviderVnCallApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SearchModule_ProviderVnCallApiServiceFactory(retrofitProvider);
  }

  public static VnCallApiService providerVnCallApiService(Retrofit retrofit) {
    // A null from the module method ends in NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(SearchModule.providerVnCallApiService(retrofit));
  }
}
