/*
 * Supplies SearchHomeApiService by delegating to SearchModule.provideSearchHomeApiService. Each
 * get() call fetches a Retrofit from the provider and passes it in. The result is null-checked, so
 * a module method that returns null fails when the service is requested rather than later.
 */
package com.priridex.fabric.search.di;

import com.priridex.fabric.search.network.api.SearchHomeApiService;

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
public final class SearchModule_ProvideSearchHomeApiServiceFactory implements Factory<SearchHomeApiService> {
  public final SearchModule module;

  public final Provider<Retrofit> retrofitProvider;

  public SearchModule_ProvideSearchHomeApiServiceFactory(SearchModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final SearchHomeApiService get() {
    return provideSearchHomeApiService(module, retrofitProvider.get());
  }

  public static SearchModule_ProvideSearchHomeApiServiceFactory create(SearchModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SearchModule_ProvideSearchHomeApiServiceFactory(module, retrofitProvider);
  }

  public static SearchHomeApiService provideSearchHomeApiService(SearchModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchHomeApiService(retrofit));
  }
}
