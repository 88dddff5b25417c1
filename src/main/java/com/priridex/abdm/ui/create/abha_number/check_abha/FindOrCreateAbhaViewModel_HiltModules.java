/*
 * Registers FindOrCreateAbhaViewModel with Hilt's view model lookup under its fully qualified
 * class name. BindsModule maps that name to the view model in the ViewModelComponent. KeyModule
 * adds the same name to the key set in the activity-retained component. Both strings must stay
 * identical, or the lookup will not find the binding.
 */
package com.priridex.abdm.ui.create.abha_number.check_abha;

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
    topLevelClass = FindOrCreateAbhaViewModel.class
)
public final class FindOrCreateAbhaViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.priridex.abdm.ui.create.abha_number.check_abha.FindOrCreateAbhaViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FindOrCreateAbhaViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.priridex.abdm.ui.create.abha_number.check_abha.FindOrCreateAbhaViewModel";
    }
  }
}
