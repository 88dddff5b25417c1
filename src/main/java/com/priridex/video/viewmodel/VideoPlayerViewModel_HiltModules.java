/*
 * Registers VideoPlayerViewModel with Hilt's view model lookup. KeyModule adds the class name to
 * the key set in the activity-retained component. BindsModule puts the view model into the
 * ViewModel map under the same string in the view model component. Both strings must match exactly
 * for the lookup by class name to succeed.
 */
package com.priridex.video.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = VideoPlayerViewModel.class
)
public final class VideoPlayerViewModel_HiltModules {
  /**
   * Module for binding @HiltViewModelMap.KeySet to a unique Hilt identifier for the scope of this
   * ViewModel.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.priridex.video.viewmodel.VideoPlayerViewModel";
    }
  }

  /**
   * Module for binding the ViewModel into the map.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.priridex.video.viewmodel.VideoPlayerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(VideoPlayerViewModel vm);
  }
}
