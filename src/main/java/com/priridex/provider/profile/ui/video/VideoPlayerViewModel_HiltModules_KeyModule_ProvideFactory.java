/*
 * Factory for KeyModule's key string. get delegates to provide, which returns the view model's
 * class name after a non-null check, and create hands out one shared instance.
 */
package com.priridex.provider.profile.ui.video;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class VideoPlayerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
   @Override
   public final String get() {
      return provide();
   }

   public static VideoPlayerViewModel_HiltModules_KeyModule_ProvideFactory create() {
      return VideoPlayerViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
   }

   public static String provide() {
      // checkNotNullFromProvides fails on null, which a constant literal can never be.
      return Preconditions.checkNotNullFromProvides("com.priridex.provider.profile.ui.video.VideoPlayerViewModel");
   }

   // Holder idiom: the JVM builds INSTANCE only when InstanceHolder is first used, and class
   // initialization makes that happen once even across threads.
   public static final class InstanceHolder {
      public static final VideoPlayerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoPlayerViewModel_HiltModules_KeyModule_ProvideFactory();
   }
}
