/*
 * Supplies HomeV2Api to the Dagger graph by calling the static HomeV2Module.provideHomeV2Api, not
 * the companion method. get() resolves a Retrofit from retrofitProvider on each call and delegates
 * to the static provideHomeV2Api.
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
public final class HomeV2Module_ProvideHomeV2ApiFactory implements Factory<HomeV2Api> {
  public final Provider<Retrofit> retrofitProvider;

  public HomeV2Module_ProvideHomeV2ApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final HomeV2Api get() {
    return provideHomeV2Api(retrofitProvider.get());
  }

  public static HomeV2Module_ProvideHomeV2ApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new HomeV2Module_ProvideHomeV2ApiFactory(retrofitProvider);
  }

  public static HomeV2Api provideHomeV2Api(Retrofit retrofit) {
    // A null return from the module method is turned into a NullPointerException by
    // checkNotNullFromProvides, before any consumer sees it.
    return Preconditions.checkNotNullFromProvides(HomeV2Module.provideHomeV2Api(retrofit));
  }
}
