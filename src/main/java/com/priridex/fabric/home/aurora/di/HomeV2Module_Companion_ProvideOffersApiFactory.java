/*
 * Supplies OffersService to the Dagger graph. get() resolves a Retrofit from retrofitProvider and
 * hands it to the static provideOffersApi, which builds the service through
 * HomeV2Module.Companion.provideOffersApi.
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
public final class HomeV2Module_Companion_ProvideOffersApiFactory implements Factory<OffersService> {
  public final Provider<Retrofit> retrofitProvider;

  public HomeV2Module_Companion_ProvideOffersApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final OffersService get() {
    return provideOffersApi(retrofitProvider.get());
  }

  public static HomeV2Module_Companion_ProvideOffersApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new HomeV2Module_Companion_ProvideOffersApiFactory(retrofitProvider);
  }

  public static OffersService provideOffersApi(Retrofit retrofit) {
    // If the companion method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of letting null be injected as an OffersService.
    return Preconditions.checkNotNullFromProvides(HomeV2Module.Companion.provideOffersApi(retrofit));
  }
}
