/*
 * Registers CowinAuthViewModel with Hilt's view-model lookup through two modules. BindsModule,
 * installed in the ViewModelComponent, puts the view model into a map under its fully qualified
 * class name. KeyModule, installed in the ActivityRetainedComponent, adds that same name to a key
 * set.
 */
package com.priridex.fabric.cowin.vaccination.ui.auth;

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
    topLevelClass = CowinAuthViewModel.class
)
public final class CowinAuthViewModel_HiltModules {

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.priridex.fabric.cowin.vaccination.ui.auth.CowinAuthViewModel")
    public abstract ViewModel binds(CowinAuthViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string equals the StringKey on binds above, so changing one without the other makes
      // the key set and the map disagree.
      return "com.priridex.fabric.cowin.vaccination.ui.auth.CowinAuthViewModel";
    }
  }
}
