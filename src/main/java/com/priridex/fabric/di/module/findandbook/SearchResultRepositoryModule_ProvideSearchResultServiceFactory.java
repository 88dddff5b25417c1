/*
 * Supplies SearchResultService by asking Retrofit to create an implementation of the interface.
 * Each get call pulls a Retrofit from the provider and passes it to the static provide method, so
 * no module object is stored and nothing is cached between calls.
 */
package com.priridex.fabric.di.module.findandbook;

import com.priridex.fabric.search.SearchResultService;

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
public final class SearchResultRepositoryModule_ProvideSearchResultServiceFactory implements Factory<SearchResultService> {
  public final Provider<Retrofit> retrofitProvider;

  public SearchResultRepositoryModule_ProvideSearchResultServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final SearchResultService get() {
    return provideSearchResultService(retrofitProvider.get());
  }

  public static SearchResultRepositoryModule_ProvideSearchResultServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SearchResultRepositoryModule_ProvideSearchResultServiceFactory(retrofitProvider);
  }

  public static SearchResultService provideSearchResultService(Retrofit retrofit) {
    // A null from create makes checkNotNullFromProvides throw, so injection fails fast instead of
    // handing out a null service.
    return Preconditions.checkNotNullFromProvides(retrofit.create(SearchResultService.class));
  }
}
