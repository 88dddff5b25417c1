/*
 * Supplies the API object to Dagger by taking a Retrofit instance from its provider and passing it
 * to the module's provideVideoPlayerSDUIApi.
 */
package com.priridex.video.di;

import com.priridex.video.model.network.VideoPlayerSDUIApi;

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
 * Implementation of the Dagger factory to provide the VideoPlayerSDUIApi.
 */
public final class VideoModule_ProvideVideoPlayerSDUIApiFactory implements Factory<VideoPlayerSDUIApi> {
  public final Provider<Retrofit> retrofitProvider;

  public VideoModule_ProvideVideoPlayerSDUIApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final VideoPlayerSDUIApi get() {
    // get keeps nothing between calls: each call fetches Retrofit from the provider again and asks
    // the module again.
    return provideVideoPlayerSDUIApi(retrofitProvider.get());
  }

  public static VideoModule_ProvideVideoPlayerSDUIApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new VideoModule_ProvideVideoPlayerSDUIApiFactory(retrofitProvider);
  }

  public static VideoPlayerSDUIApi provideVideoPlayerSDUIApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // API object.
    return Preconditions.checkNotNullFromProvides(VideoModule.INSTANCE.provideVideoPlayerSDUIApi(retrofit));
  }
}
