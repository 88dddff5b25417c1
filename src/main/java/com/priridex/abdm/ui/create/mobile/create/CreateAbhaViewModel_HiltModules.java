/*
 * Registers CreateAbhaViewModel with Hilt's view-model lookup. KeyModule adds the class name to
 * the key set in the activity-retained component, and BindsModule maps the same string to the view
 * model inside the ViewModelComponent, where it is looked up by that key.
 */
package com.priridex.abdm.ui.create.mobile.create;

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
    topLevelClass = CreateAbhaViewModel.class
)
public final class CreateAbhaViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on binds exactly, because this string is the only link between
      // the key set and the map entry.
      return "com.priridex.abdm.ui.create.mobile.create.CreateAbhaViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * A Binds method, so the map entry reuses the CreateAbhaViewModel binding that
     * CreateAbhaViewModel_Factory builds and exposes it as a ViewModel.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.priridex.abdm.ui.create.mobile.create.CreateAbhaViewModel")
    public abstract ViewModel binds(CreateAbhaViewModel vm);
  }
}
