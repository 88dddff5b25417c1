/*
 * Supplies ReferralService by calling the static HomeV2Module.provideWalletApi rather than the
 * companion method. get() resolves a Retrofit from retrofitProvider on each call and forwards it
 * to the static provideWalletApi.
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
public final class HomeV2Module_ProvideWalletApiFactory implements Factory<ReferralService> {
  public final Provider<Retrofit> retrofitProvider;

  public HomeV2Module_ProvideWalletApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final ReferralService get() {
    return provideWalletApi(retrofitProvider.get());
  }

  public static HomeV2Module_ProvideWalletApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new HomeV2Module_ProvideWalletApiFactory(retrofitProvider);
  }

  public static ReferralService provideWalletApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when HomeV2Module.provideWalletApi
    // returns null, so a null ReferralService is never handed out.
    return Preconditions.checkNotNullFromProvides(HomeV2Module.provideWalletApi(retrofit));
  }
}
