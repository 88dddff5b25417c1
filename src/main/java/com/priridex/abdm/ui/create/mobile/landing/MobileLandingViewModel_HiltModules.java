/*
 * Registers MobileLandingViewModel for Hilt's view-model lookup. BindsModule adds it to a
 * string-keyed ViewModel map in the view-model component. KeyModule contributes the same
 * class-name string to a key set in the activity-retained component, so the key set and the map
 * refer to one entry.
 */
package com.priridex.abdm.ui.create.mobile.landing;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MobileLandingViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.priridex.abdm.ui.create.mobile.landing.MobileLandingViewModel")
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
      // Keep identical to the map key in BindsModule.
      return "com.priridex.abdm.ui.create.mobile.landing.MobileLandingViewModel";
    }
  }
}
