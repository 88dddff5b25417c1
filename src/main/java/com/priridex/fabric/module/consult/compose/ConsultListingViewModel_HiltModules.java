/*
 * Registers ConsultListingViewModel with Hilt's view model lookup. KeyModule adds the class name
 * string to the key set in the activity-retained component. BindsModule maps the same string to
 * the view model in the view model component. The two strings must match each other for the view
 * model to be found.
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
    topLevelClass = ConsultListingViewModel.class
)
public final class ConsultListingViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey in BindsModule character for character.
      return "com.priridex.fabric.module.consult.compose.ConsultListingViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.priridex.fabric.module.consult.compose.ConsultListingViewModel")
    public abstract ViewModel binds(ConsultListingViewModel vm);
  }
}
