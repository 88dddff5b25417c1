/*
 * Builds VideoConsultViewModel for Dagger from four providers: a SavedStateHandle, the consult
 * repository, an analytics manager and preference utilities. get() asks each provider for a value
 * in constructor order and passes the values to newInstance, which calls the constructor. The
 * static create() lets the view-model component wire the factory, and newInstance lets code that
 * already holds the values build the view model directly.
 */
package com.priridex.feature.consult.video;

import androidx.lifecycle.SavedStateHandle;

import com.priridex.fabric.core.utils.FirebaseAnalyticsManager;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.feature.consult.video.data.VideoConsultRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoConsultViewModel_Factory implements Factory<VideoConsultViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<VideoConsultRepository> repositoryProvider;

  public final Provider<FirebaseAnalyticsManager> analyticsManagerProvider;

  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public VideoConsultViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<VideoConsultRepository> repositoryProvider,
      Provider<FirebaseAnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.handleProvider = handleProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public final VideoConsultViewModel get() {
    // Every call pulls fresh values from each provider and returns a new view model; the factory
    // itself caches nothing.
    return newInstance(handleProvider.get(), repositoryProvider.get(), analyticsManagerProvider.get(), preferenceUtilsProvider.get());
  }

  public static VideoConsultViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<VideoConsultRepository> repositoryProvider,
      Provider<FirebaseAnalyticsManager> analyticsManagerProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new VideoConsultViewModel_Factory(handleProvider, repositoryProvider, analyticsManagerProvider, preferenceUtilsProvider);
  }

  public static VideoConsultViewModel newInstance(SavedStateHandle handle,
      VideoConsultRepository repository, FirebaseAnalyticsManager analyticsManager,
      PreferenceUtils preferenceUtils) {
    // Arguments pass straight through in the constructor's order, so a change to that constructor
    // needs matching changes here, in get() and in create().
    return new VideoConsultViewModel(handle, repository, analyticsManager, preferenceUtils);
  }
}
