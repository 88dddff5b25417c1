/*
 * Fills VideoPlayerFragment's internalLinkManager field. injectMembers asks the provider for a
 * value on each call and passes it to the static setter, which other code can also call directly
 * with a value it already holds.
 */
package com.priridex.provider.profile.ui.video;

import com.priridex.fabric.core.InternalLinkManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VideoPlayerFragment_MembersInjector implements MembersInjector<VideoPlayerFragment> {
   public final Provider<InternalLinkManager> internalLinkManagerProvider;

   public VideoPlayerFragment_MembersInjector(Provider<InternalLinkManager> internalLinkManagerProvider) {
      this.internalLinkManagerProvider = internalLinkManagerProvider;
   }

   public static MembersInjector<VideoPlayerFragment> create(Provider<InternalLinkManager> internalLinkManagerProvider) {
      return new VideoPlayerFragment_MembersInjector(internalLinkManagerProvider);
   }

   @Override
   public final void injectMembers(VideoPlayerFragment instance) {
      // Whether repeated get calls return one shared manager depends on how the binding is scoped,
      // not on this class.
      injectInternalLinkManager(instance, this.internalLinkManagerProvider.get());
   }

   @InjectedFieldSignature("com.priridex.provider.profile.ui.video.VideoPlayerFragment.internalLinkManager")
   public static void injectInternalLinkManager(VideoPlayerFragment instance, InternalLinkManager internalLinkManager) {
      // Writes the field directly, so it has to be visible from this package and cannot be
      // private.
      instance.internalLinkManager = internalLinkManager;
   }
}
