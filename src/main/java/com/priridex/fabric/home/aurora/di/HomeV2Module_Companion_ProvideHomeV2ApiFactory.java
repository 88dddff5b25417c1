/*
 * Supplies HomeV2Api to the Dagger graph by resolving a Retrofit from its provider and passing it
 * to HomeV2Module.Companion.provideHomeV2Api. get() delegates to the static provideHomeV2Api,
 * which can also be called directly when a Retrofit is already at hand.
 */
package com.priridex.fabric.home.aurora.di;

import com.priridex.fabric.home.aurora.data.api.HomeV2Api;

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
public final class HomeV2Module_Companion_ProvideHomeV2ApiFactory implements Factory<HomeV2Api> {
  public final Provider<Retrofit> retrofitProvider;

  public HomeV2Module_Companion_ProvideHomeV2ApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final HomeV2Api get() {
    return provideHomeV2Api(retrofitProvider.get());
  }

  public static HomeV2Module_Companion_ProvideHomeV2ApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new HomeV2Module_Companion_ProvideHomeV2ApiFactory(retrofitProvider);
  }

  public static HomeV2Api provideHomeV2Api(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null,
    // so a null HomeV2Api never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(HomeV2Module.Companion.provideHomeV2Api(retrofit));
  }
}
