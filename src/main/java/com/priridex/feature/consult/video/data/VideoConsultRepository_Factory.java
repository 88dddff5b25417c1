/*
 * Dagger Factory that builds a VideoConsultRepository from three providers. get() asks each
 * provider for a value in the order helper, preferences, API, and passes them to newInstance,
 * which calls the constructor, so each get() returns a new repository object. The static create
 * and newInstance let callers either wire providers or pass ready values straight to the
 * constructor.
 */
package com.priridex.feature.consult.video.data;

import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.feature.consult.video.VideoHelper;
import com.priridex.feature.consult.video.data.network.VideoConsultApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoConsultRepository_Factory implements Factory<VideoConsultRepository> {
  private final Provider<VideoHelper> videoHelperProvider;

  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  private final Provider<VideoConsultApi> videoConsultApiProvider;

  public VideoConsultRepository_Factory(Provider<VideoHelper> videoHelperProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<VideoConsultApi> videoConsultApiProvider) {
    this.videoHelperProvider = videoHelperProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.videoConsultApiProvider = videoConsultApiProvider;
  }

  @Override
  public VideoConsultRepository get() {
    // Each get() calls every provider's get() again, so whether the dependencies are shared
    // between repositories depends on what those providers return.
    return newInstance(videoHelperProvider.get(), preferenceUtilsProvider.get(), videoConsultApiProvider.get());
  }

  public static VideoConsultRepository_Factory create(Provider<VideoHelper> videoHelperProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<VideoConsultApi> videoConsultApiProvider) {
    return new VideoConsultRepository_Factory(videoHelperProvider, preferenceUtilsProvider, videoConsultApiProvider);
  }

  public static VideoConsultRepository newInstance(VideoHelper videoHelper,
      PreferenceUtils preferenceUtils, VideoConsultApi videoConsultApi) {
    // Argument order must match the VideoConsultRepository constructor's parameter order.
    return new VideoConsultRepository(videoHelper, preferenceUtils, videoConsultApi);
  }
}
