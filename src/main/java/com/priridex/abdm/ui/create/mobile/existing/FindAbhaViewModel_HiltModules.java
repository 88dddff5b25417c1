/*
 * Registers FindAbhaViewModel for Hilt's view-model lookup in two parts. BindsModule puts the view
 * model into a string-keyed ViewModel map inside the view-model component. KeyModule adds the same
 * class-name string to a key set in the activity-retained component.
 */
package com.priridex.abdm.ui.create.mobile.existing;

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
    topLevelClass = FindAbhaViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FindAbhaViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    /**
     * The map key must equal the string that KeyModule.provide returns; if the two differ, the key
     * set and the map stop matching for this view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.priridex.abdm.ui.create.mobile.existing.FindAbhaViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FindAbhaViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the @StringKey value in BindsModule.
      return "com.priridex.abdm.ui.create.mobile.existing.FindAbhaViewModel";
    }
  }
}
