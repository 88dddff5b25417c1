/*
 * Sets the two field-injected dependencies of VideoPlayerViewModel: the internal link manager and
 * the phone call helper. As a MembersInjector, injectMembers draws one value from each provider
 * and assigns it. The static inject methods each perform a single assignment, and
 * VideoPlayerViewModel_Factory also calls them directly after construction.
 */
package com.priridex.video.viewmodel;

import com.priridex.fabric.core.InternalLinkManager;
import com.priridex.fabric.core.utils.SpotlightPhoneCallHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class VideoPlayerViewModel_MembersInjector implements MembersInjector<VideoPlayerViewModel> {
  public final Provider<InternalLinkManager> internalLinkManagerProvider;

  public final Provider<SpotlightPhoneCallHelper> spotlightPhoneCallHelperProvider;

  public VideoPlayerViewModel_MembersInjector(
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<SpotlightPhoneCallHelper> spotlightPhoneCallHelperProvider) {
    this.internalLinkManagerProvider = internalLinkManagerProvider;
    this.spotlightPhoneCallHelperProvider = spotlightPhoneCallHelperProvider;
  }

  public static MembersInjector<VideoPlayerViewModel> create(
      Provider<InternalLinkManager> internalLinkManagerProvider,
      Provider<SpotlightPhoneCallHelper> spotlightPhoneCallHelperProvider) {
    return new VideoPlayerViewModel_MembersInjector(internalLinkManagerProvider, spotlightPhoneCallHelperProvider);
  }

  @Override
  public final void injectMembers(VideoPlayerViewModel instance) {
    // The link manager is set first, then the phone call helper. Each call takes a fresh value
    // from its provider.
    injectInternalLinkManager(instance, internalLinkManagerProvider.get());
    injectSpotlightPhoneCallHelper(instance, spotlightPhoneCallHelperProvider.get());
  }

  /**
   * The annotation names the field this method writes. The direct assignment requires that field
   * to be visible from this package.
   */
  @InjectedFieldSignature("com.priridex.video.viewmodel.VideoPlayerViewModel.internalLinkManager")
  public static void injectInternalLinkManager(VideoPlayerViewModel instance,
      InternalLinkManager internalLinkManager) {
    // Any existing value is overwritten, so injecting twice replaces the earlier instance.
    instance.internalLinkManager = internalLinkManager;
  }

  @InjectedFieldSignature("com.priridex.video.viewmodel.VideoPlayerViewModel.spotlightPhoneCallHelper")
  public static void injectSpotlightPhoneCallHelper(VideoPlayerViewModel instance,
      SpotlightPhoneCallHelper spotlightPhoneCallHelper) {
    instance.spotlightPhoneCallHelper = spotlightPhoneCallHelper;
  }
}
