/*
 * Dagger Factory that supplies VideoConsultApi by passing a Retrofit from retrofitProvider to
 * VideoConsultModule.provideVideoConsultApi, called as a static member rather than through the
 * Companion object. get() fetches a Retrofit and builds an API on each call.
 */
package com.priridex.feature.consult.video.di;

import com.priridex.feature.consult.video.data.network.VideoConsultApi;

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
public final class VideoConsultModule_ProvideVideoConsultApiFactory implements Factory<VideoConsultApi> {
  public final Provider<Retrofit> retrofitProvider;

  public VideoConsultModule_ProvideVideoConsultApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final VideoConsultApi get() {
    return provideVideoConsultApi(retrofitProvider.get());
  }

  public static VideoConsultModule_ProvideVideoConsultApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new VideoConsultModule_ProvideVideoConsultApiFactory(retrofitProvider);
  }

  public static VideoConsultApi provideVideoConsultApi(Retrofit retrofit) {
    // A null result from the module method becomes a NullPointerException here instead of being
    // handed on.
    return Preconditions.checkNotNullFromProvides(VideoConsultModule.provideVideoConsultApi(retrofit));
  }
}
