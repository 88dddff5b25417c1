/*
 * Dagger factory for the section cards API. Each get() takes a Retrofit instance from its provider
 * and hands it to the module's own singleSectionApiService. The result is not stored, so each
 * get() builds the service again through the module.
 */
package com.priridex.home.di;

import com.priridex.home.data.network.SectionAllCardsApi;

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
public final class SectionAllCardsModule_SingleSectionApiServiceFactory implements Factory<SectionAllCardsApi> {
  public final Provider<Retrofit> retrofitProvider;

  public SectionAllCardsModule_SingleSectionApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final SectionAllCardsApi get() {
    return singleSectionApiService(retrofitProvider.get());
  }

  /**
   * Building the factory does not touch the provider, and Retrofit is requested only inside get().
   */
  public static SectionAllCardsModule_SingleSectionApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SectionAllCardsModule_SingleSectionApiServiceFactory(retrofitProvider);
  }

  public static SectionAllCardsApi singleSectionApiService(Retrofit retrofit) {
    // A null result from the module method raises a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(SectionAllCardsModule.singleSectionApiService(retrofit));
  }
}
