/*
 * Supplies the view model key string for KeyModule's set binding. Both get() and the static
 * provide() return the fully qualified class name after a non-null check. create() returns one
 * shared factory kept in a holder class.
 */
package com.priridex.video.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VideoPlayerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return provide();
  }

  public static VideoPlayerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first access, so JVM class-initialization rules create
    // the single instance once without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The check throws if the value is null, which a string constant never is.
    return Preconditions.checkNotNullFromProvides("com.priridex.video.viewmodel.VideoPlayerViewModel");
  }

  public static final class InstanceHolder {
    public static final VideoPlayerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoPlayerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
