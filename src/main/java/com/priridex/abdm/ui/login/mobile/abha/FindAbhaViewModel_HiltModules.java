/*
 * Makes FindAbhaViewModel available to Hilt's view model lookup. BindsModule puts it into the
 * ViewModel map of the view model component under its full class name. KeyModule adds the same
 * name to the key set held in the activity retained component.
 */
package com.priridex.abdm.ui.login.mobile.abha;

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
    topLevelClass = FindAbhaViewModel.class
)
public final class FindAbhaViewModel_HiltModules {

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The key is the same string that KeyModule.provide returns, so the map entry and the key-set
     * entry match.
     */
    @Binds
    @IntoMap
    @StringKey("com.priridex.abdm.ui.login.mobile.abha.FindAbhaViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FindAbhaViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.priridex.abdm.ui.login.mobile.abha.FindAbhaViewModel";
    }
  }
}
