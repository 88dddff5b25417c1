/*
 * Supplies EstablishmentSearchApi by having Retrofit build an implementation of that interface.
 * get takes Retrofit from the provider on each call and passes it to the static provide method,
 * which keeps no module instance and null-checks the result.
 */
package com.priridex.fabric.di.module.findandbook;

import com.priridex.fabric.search.establishment.model.repo.EstablishmentSearchApi;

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
public final class SearchResultRepositoryModule_ProvideEstablishmentSearchApiFactory implements Factory<EstablishmentSearchApi> {
  /**
   * Resolved lazily inside get rather than at construction.
   */
  public final Provider<Retrofit> retrofitProvider;

  public SearchResultRepositoryModule_ProvideEstablishmentSearchApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final EstablishmentSearchApi get() {
    return provideEstablishmentSearchApi(retrofitProvider.get());
  }

  public static SearchResultRepositoryModule_ProvideEstablishmentSearchApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SearchResultRepositoryModule_ProvideEstablishmentSearchApiFactory(retrofitProvider);
  }

  public static EstablishmentSearchApi provideEstablishmentSearchApi(Retrofit retrofit) {
    // Each call makes a new Retrofit proxy; checkNotNullFromProvides throws rather than letting a
    // null service be injected.
    return Preconditions.checkNotNullFromProvides(retrofit.create(EstablishmentSearchApi.class));
  }
}
