/*
 * Supplies OffersService by calling the static HomeV2Module.provideOffersApi rather than the
 * companion method. get() resolves a Retrofit from retrofitProvider each time and delegates to the
 * static provideOffersApi.
 */
package com.priridex.fabric.home.aurora.di;

import com.priridex.fabric.offers.OffersService;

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
public final class HomeV2Module_ProvideOffersApiFactory implements Factory<OffersService> {
  public final Provider<Retrofit> retrofitProvider;

  public HomeV2Module_ProvideOffersApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final OffersService get() {
    return provideOffersApi(retrofitProvider.get());
  }

  public static HomeV2Module_ProvideOffersApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new HomeV2Module_ProvideOffersApiFactory(retrofitProvider);
  }

  public static OffersService provideOffersApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if HomeV2Module.provideOffersApi
    // returns null, stopping a null service from being injected.
    return Preconditions.checkNotNullFromProvides(HomeV2Module.provideOffersApi(retrofit));
  }
}
