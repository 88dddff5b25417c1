/*
 * Registers ConsentViewModel with Hilt in two parts. BindsModule adds it to the view model map in
 * the view model component, and KeyModule adds its key to a string set in the activity-retained
 * component.
 */
package com.priridex.abdm.ui.create.aadhaar.consent;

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
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.priridex.abdm.ui.create.aadhaar.consent.ConsentViewModel")
    public abstract ViewModel binds(ConsentViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {

      return "com.priridex.abdm.ui.create.aadhaar.consent.ConsentViewModel";
    }
  }
}
