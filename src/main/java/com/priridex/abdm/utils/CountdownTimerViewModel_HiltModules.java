/*
 * Registers CountdownTimerViewModel with Hilt's view model lookup in two halves that share one
 * string key. KeyModule adds the class name to the key set in the activity-retained component.
 * BindsModule puts the view model into the map in the view model component under that same key.
 */
package com.priridex.abdm.utils;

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
    topLevelClass = CountdownTimerViewModel.class
)
public final class CountdownTimerViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on binds character for character, or the key set and the map
      // would name different entries.
      return "com.priridex.abdm.utils.CountdownTimerViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.priridex.abdm.utils.CountdownTimerViewModel")
    public abstract ViewModel binds(CountdownTimerViewModel viewModel);
  }
}
