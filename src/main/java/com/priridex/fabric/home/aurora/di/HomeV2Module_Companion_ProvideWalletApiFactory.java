/*
 * Supplies ReferralService to the Dagger graph. get() resolves a Retrofit from retrofitProvider
 * and passes it to the static provideWalletApi, which obtains the service from
 * HomeV2Module.Companion.provideWalletApi.
 */
package com.priridex.fabric.home.aurora.di;

import com.priridex.payments.network.ReferralService;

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
public final class HomeV2Module_Companion_ProvideWalletApiFactory implements Factory<ReferralService> {
  public final Provider<Retrofit> retrofitProvider;

  public HomeV2Module_Companion_ProvideWalletApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final ReferralService get() {
    return provideWalletApi(retrofitProvider.get());
  }

  public static HomeV2Module_Companion_ProvideWalletApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new HomeV2Module_Companion_ProvideWalletApiFactory(retrofitProvider);
  }

  public static ReferralService provideWalletApi(Retrofit retrofit) {
    // checkNotNullFromProvides rejects a null result from the companion method with a
    // NullPointerException, so callers of get() never receive a null ReferralService.
    return Preconditions.checkNotNullFromProvides(HomeV2Module.Companion.provideWalletApi(retrofit));
  }
}
