/*
 * Registers VideoConsultViewModel with Hilt in two halves that must agree. KeyModule adds the
 * class-name string to the key set in the activity-retained component, and BindsModule maps that
 * same string to the view model in the view-model component.
 */
package com.priridex.feature.consult.video;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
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
    topLevelClass = VideoConsultViewModel.class
)
public final class VideoConsultViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.priridex.feature.consult.video.VideoConsultViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.priridex.feature.consult.video.VideoConsultViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(VideoConsultViewModel vm);
  }
}
