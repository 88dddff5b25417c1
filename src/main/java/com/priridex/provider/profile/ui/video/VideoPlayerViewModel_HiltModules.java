/*
 * Registers VideoPlayerViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule, in the view model component, adds the model to a ViewModel map under its class name
 * string; KeyModule, in the activity retained component, adds the same string to a key set. Both
 * strings have to match for the model to be found.
 */
package com.priridex.provider.profile.ui.video;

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

   @dagger.Module
   @InstallIn({ViewModelComponent.class})
   public abstract static class BindsModule {

      // Declared without a body: Dagger uses the VideoPlayerViewModel binding, built by
      // VideoPlayerViewModel_Factory, as the map value.
      @Binds
      @IntoMap
      @StringKey("com.priridex.provider.profile.ui.video.VideoPlayerViewModel")
      @HiltViewModelMap
      public abstract ViewModel binds(VideoPlayerViewModel viewModel);
   }

   @dagger.Module
   @InstallIn({ActivityRetainedComponent.class})
   public static final class KeyModule {

      @Provides
      @IntoSet
      @HiltViewModelMap.KeySet
      public static String provide() {
         return "com.priridex.provider.profile.ui.video.VideoPlayerViewModel";
      }
   }
}
