/*
 * Registers BeneficiaryViewModel with Hilt's view model lookup through two modules: one binds the
 * class into a map inside the view model component, the other adds the same name string to a key
 * set in the activity-retained component, so both sides see the view model under one name.
 */
package com.priridex.fabric.cowin.vaccination.ui.beneficiaries;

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
    topLevelClass = BeneficiaryViewModel.class
)
public final class BeneficiaryViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Both strings are the view model's fully qualified class name and must stay identical, or the
     * key set and the map would name different entries.
     */
    @Binds
    @IntoMap
    @StringKey("com.priridex.fabric.cowin.vaccination.ui.beneficiaries.BeneficiaryViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BeneficiaryViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.priridex.fabric.cowin.vaccination.ui.beneficiaries.BeneficiaryViewModel";
    }
  }
}
