/*
 * Builds VideoPlayerViewModel objects in two steps. get() first constructs the view model from the
 * saved-state handle, the context and the repository. It then sets the internal link manager and
 * phone call helper fields through VideoPlayerViewModel_MembersInjector's static helpers. The five
 * providers are fixed when the factory is made, and every get() call draws one value from each.
 * The qualifier metadata marks the Context dependency as the application context.
 */
package com.priridex.video.viewmodel;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.core.utils.SpotlightPhoneCallHelper;
import com.priridex.video.model.VideoPlayerSDUIRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class VideoPlayerViewModel_Factory implements Factory<VideoPlayerViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<Context> contextProvider;

  public final Provider<VideoPlayerSDUIRepository> repositoryProvider;

  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public final Provider<SpotlightPhoneCallHelper> spotlightPhoneCallHelperProvider;

  public VideoPlayerViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Context> contextProvider, Provider<VideoPlayerSDUIRepository> repositoryProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<SpotlightPhoneCallHelper> spotlightPhoneCallHelperProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.internalLinkManagerProvider = internalLinkManagerProvider;
    this.spotlightPhoneCallHelperProvider = spotlightPhoneCallHelperProvider;
  }

  @Override
  public final VideoPlayerViewModel get() {
    // Only three of the five dependencies go through the constructor; the other two are field
    // assignments made just after.
    VideoPlayerViewModel instance = newInstance(savedStateHandleProvider.get(), contextProvider.get(), repositoryProvider.get());
    // The fields are assigned after construction, so they are still null inside the
    // VideoPlayerViewModel constructor and cannot be used there.
    VideoPlayerViewModel_MembersInjector.injectInternalLinkManager(instance, internalLinkManagerProvider.get());
    VideoPlayerViewModel_MembersInjector.injectSpotlightPhoneCallHelper(instance, spotlightPhoneCallHelperProvider.get());
    return instance;
  }

  public static VideoPlayerViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Context> contextProvider,
      Provider<VideoPlayerSDUIRepository> repositoryProvider,
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<SpotlightPhoneCallHelper> spotlightPhoneCallHelperProvider) {
    return new VideoPlayerViewModel_Factory(savedStateHandleProvider, contextProvider, repositoryProvider, internalLinkManagerProvider, spotlightPhoneCallHelperProvider);
  }

  /**
   * This skips the two field assignments. A caller using it directly must set internalLinkManager
   * and spotlightPhoneCallHelper itself.
   */
  public static VideoPlayerViewModel newInstance(SavedStateHandle savedStateHandle, Context context,
      VideoPlayerSDUIRepository repository) {
    return new VideoPlayerViewModel(savedStateHandle, context, repository);
  }
}
