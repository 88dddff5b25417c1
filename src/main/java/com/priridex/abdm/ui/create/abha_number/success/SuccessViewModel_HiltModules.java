/*
 * Registers SuccessViewModel with Hilt through two modules that share one class-name string.
 * BindsModule puts the view model into the ViewModel map in ViewModelComponent under that string.
 * KeyModule adds the same string to the key set in ActivityRetainedComponent.
 */
package com.priridex.abdm.ui.create.abha_number.success;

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
    topLevelClass = SuccessViewModel.class
)
public final class SuccessViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * This map key must equal the string returned by KeyModule.provide, or the two entries no
     * longer match.
     */
    @Binds
    @IntoMap
    @StringKey("com.priridex.abdm.ui.create.abha_number.success.SuccessViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SuccessViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Supplies the same class-name string as the map key above, added to a set rather than a map.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.priridex.abdm.ui.create.abha_number.success.SuccessViewModel";
    }
  }
}
