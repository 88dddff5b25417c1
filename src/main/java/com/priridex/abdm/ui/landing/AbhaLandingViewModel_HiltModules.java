/*
 * Registers AbhaLandingViewModel with Hilt's view model support in two halves. KeyModule adds the
 * class name to the key set in the activity-retained component. BindsModule maps that same name to
 * the view model in the view model component. The two strings must match exactly, or lookups by
 * key will not find the binding.
 */
package com.priridex.abdm.ui.landing;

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
    topLevelClass = AbhaLandingViewModel.class
)
public final class AbhaLandingViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.priridex.abdm.ui.landing.AbhaLandingViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    /**
     * Exposes the concrete view model as a plain ViewModel entry in the map keyed by its class
     * name.
     */
    @Binds
    @IntoMap
    @StringKey("com.priridex.abdm.ui.landing.AbhaLandingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AbhaLandingViewModel vm);
  }
}
