/*
 * Registers SlotsViewModel with Hilt's view-model lookup in two halves that must use the same
 * fully qualified class-name string.
 */
package com.priridex.fabric.module.consult.compose;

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
    topLevelClass = SlotsViewModel.class
)
public final class SlotsViewModel_HiltModules {

  /**
   * Contributes that string to the HiltViewModelMap key set in the activity-retained component.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // A string literal is already interned, so intern returns this same value, and it matches
      // the StringKey below.
      return "com.priridex.fabric.module.consult.compose.SlotsViewModel".intern();
    }
  }

  /**
   * Maps the identical string to the SlotsViewModel instance in the view-model component, so the
   * two keys must always be changed together.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    @Binds
    @IntoMap
    @StringKey("com.priridex.fabric.module.consult.compose.SlotsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SlotsViewModel viewModel);
  }
}
