/*
 * Registers ConsentViewModel with Hilt's ViewModel support through two modules. BindsModule, in
 * the ViewModel component, puts the ViewModel into a map keyed by its class name. KeyModule, in
 * the activity-retained component, adds the same name to the key set that marks which ViewModels
 * Hilt creates.
 */
package com.priridex.abdm.ui.login.abha.consent;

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
    topLevelClass = ConsentViewModel.class
)
public final class ConsentViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The StringKey text has to match the string returned by KeyModule.provide exactly, or the
     * ViewModel will not be found under its key.
     */
    @Binds
    @IntoMap
    @StringKey("com.priridex.abdm.ui.login.abha.consent.ConsentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ConsentViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Contributes one entry to a set, so this name joins the keys from every other ViewModel
     * module, such as the landing one.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.priridex.abdm.ui.login.abha.consent.ConsentViewModel";
    }
  }
}
