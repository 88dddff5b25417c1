/*
 * Registers AbhaIntermediateViewModel with Hilt's view-model lookup in two halves. BindsModule
 * puts the instance into the view-model map inside the view-model component. KeyModule adds the
 * same class-name string to the key set in the activity-retained component.
 */
package com.priridex.abdm;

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
    topLevelClass = AbhaIntermediateViewModel.class
)
public final class AbhaIntermediateViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.priridex.abdm.AbhaIntermediateViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AbhaIntermediateViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on binds exactly, since the key set and the map are joined by
      // this string.
      return "com.priridex.abdm.AbhaIntermediateViewModel";
    }
  }
}
