/*
 * Registers CreateAbhaViewModel with Hilt through two modules that must agree on one key string.
 * BindsModule places the view model into ViewModelComponent's view-model map under its full class
 * name. KeyModule adds that same name to the key set in ActivityRetainedComponent, and that set
 * marks the class as one Hilt may build.
 */
package com.priridex.abdm.ui.create.abha_number.create;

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
    topLevelClass = CreateAbhaViewModel.class
)
public final class CreateAbhaViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Renaming or moving the class means changing this key and the string returned by KeyModule
     * together, or lookups by one key will miss the other.
     */
    @Binds
    @IntoMap
    @StringKey("com.priridex.abdm.ui.create.abha_number.create.CreateAbhaViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreateAbhaViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.priridex.abdm.ui.create.abha_number.create.CreateAbhaViewModel";
    }
  }
}
