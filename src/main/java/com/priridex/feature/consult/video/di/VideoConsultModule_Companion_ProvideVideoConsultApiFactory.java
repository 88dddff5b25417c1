/*
 * Dagger Factory that supplies VideoConsultApi by handing a Retrofit from retrofitProvider to the
 * Kotlin companion object's provideVideoConsultApi. get() fetches a Retrofit on each call and
 * delegates to the static provideVideoConsultApi here, which callers can also use directly with a
 * Retrofit of their own.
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
public final class VideoConsultModule_Companion_ProvideVideoConsultApiFactory implements Factory<VideoConsultApi> {
  public final Provider<Retrofit> retrofitProvider;

  public VideoConsultModule_Companion_ProvideVideoConsultApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public final VideoConsultApi get() {
    return provideVideoConsultApi(retrofitProvider.get());
  }

  public static VideoConsultModule_Companion_ProvideVideoConsultApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new VideoConsultModule_Companion_ProvideVideoConsultApiFactory(retrofitProvider);
  }

  public static VideoConsultApi provideVideoConsultApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null API is never handed on for injection.
    return Preconditions.checkNotNullFromProvides(VideoConsultModule.Companion.provideVideoConsultApi(retrofit));
  }
}
