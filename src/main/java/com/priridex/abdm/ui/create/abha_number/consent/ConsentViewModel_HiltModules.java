/*
 * Registers ConsentViewModel with Hilt's view model lookup. BindsModule maps the class name to the
 * view model in the ViewModelComponent. KeyModule puts the same name into the key set held by the
 * activity-retained component. The two string literals must match exactly for the view model to be
 * found.
 */
package com.priridex.abdm.ui.create.abha_number.consent;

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
    topLevelClass = ConsentViewModel.class
)
public final class ConsentViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.priridex.abdm.ui.create.abha_number.consent.ConsentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ConsentViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.priridex.abdm.ui.create.abha_number.consent.ConsentViewModel";
    }
  }
}
