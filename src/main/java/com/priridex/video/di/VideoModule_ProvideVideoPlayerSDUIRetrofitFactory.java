/*
 * Supplies a Retrofit instance to Dagger by resolving Gson from its provider and handing it to the
 * module's provideVideoPlayerSDUIRetrofit.
 */
package com.priridex.video.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated

/**
 * Implementation of the Dagger factory to provide the Retrofit instance for video player SDUI.
 */
public final class VideoModule_ProvideVideoPlayerSDUIRetrofitFactory implements Factory<Retrofit> {
  public final Provider<Gson> gsonProvider;

  public VideoModule_ProvideVideoPlayerSDUIRetrofitFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public final Retrofit get() {
    // No instance is cached here; every get resolves Gson again and calls the module again.
    return provideVideoPlayerSDUIRetrofit(gsonProvider.get());
  }

  public static VideoModule_ProvideVideoPlayerSDUIRetrofitFactory create(
      Provider<Gson> gsonProvider) {
    return new VideoModule_ProvideVideoPlayerSDUIRetrofitFactory(gsonProvider);
  }

  public static Retrofit provideVideoPlayerSDUIRetrofit(Gson gson) {
    // A null from the module becomes an exception at this point instead of reaching the code that
    // asked for Retrofit.
    return Preconditions.checkNotNullFromProvides(VideoModule.INSTANCE.provideVideoPlayerSDUIRetrofit(gson));
  }
}
