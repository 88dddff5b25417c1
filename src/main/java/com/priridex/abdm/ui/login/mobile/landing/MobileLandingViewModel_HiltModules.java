/*
 * Registers MobileLandingViewModel with Hilt's view-model lookup. BindsModule puts the instance
 * into a map keyed by the class name within the view-model component. KeyModule adds that same
 * name to a key set in the activity-retained component, and the key set decides which view models
 * Hilt builds.
 */
package com.priridex.abdm.ui.login.mobile.landing;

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
    topLevelClass = MobileLandingViewModel.class
)
public final class MobileLandingViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.priridex.abdm.ui.login.mobile.landing.MobileLandingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MobileLandingViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.priridex.abdm.ui.login.mobile.landing.MobileLandingViewModel";
    }
  }
}
