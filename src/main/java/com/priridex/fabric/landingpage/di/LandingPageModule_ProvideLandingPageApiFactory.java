/*
 * Supplies LandingPageApi by passing a Retrofit instance from its provider to
 * LandingPageModule.provideLandingPageApi; the metadata annotation records that this Retrofit is
 * qualified with @Named. get builds the API on each call, and the static provideLandingPageApi
 * rejects a null result from the module method.
 */
package com.priridex.fabric.landingpage.di;

import com.priridex.fabric.landingpage.data.api.LandingPageApi;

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
public final class LandingPageModule_ProvideLandingPageApiFactory implements Factory<LandingPageApi> {
  public final LandingPageModule module;

  public final Provider<Retrofit> retrofitProvider;

  public LandingPageModule_ProvideLandingPageApiFactory(LandingPageModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final LandingPageApi get() {
    return provideLandingPageApi(module, retrofitProvider.get());
  }

  public static LandingPageModule_ProvideLandingPageApiFactory create(LandingPageModule module,
      Provider<Retrofit> retrofitProvider) {
    return new LandingPageModule_ProvideLandingPageApiFactory(module, retrofitProvider);
  }

  public static LandingPageApi provideLandingPageApi(LandingPageModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null API.
    return Preconditions.checkNotNullFromProvides(instance.provideLandingPageApi(retrofit));
  }
}
