/*
 * Registers AbhaHomeViewModel for Hilt's view model lookup. KeyModule puts its class name into the
 * key set held by the activity-retained component. BindsModule maps that name to the view model
 * inside the view model component.
 */
package com.priridex.abdm.ui.home;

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
    topLevelClass = AbhaHomeViewModel.class
)
public final class AbhaHomeViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey in BindsModule; a mismatch leaves the key with no binding to
      // resolve.
      return "com.priridex.abdm.ui.home.AbhaHomeViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.priridex.abdm.ui.home.AbhaHomeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AbhaHomeViewModel vm);
  }
}
