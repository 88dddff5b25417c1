/*
 * Registers SuccessViewModel for view model injection. BindsModule maps the class name to the view
 * model in the view model component. KeyModule contributes the same name to a key set in the
 * activity-retained component. Both strings must be identical for lookup to succeed.
 */
package com.priridex.abdm.ui.create.aadhaar.success;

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
    topLevelClass = SuccessViewModel.class
)
public final class SuccessViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Keyed by the fully qualified class name, which the view model factory uses for lookup.
     */
    @Binds
    @IntoMap
    @StringKey("com.priridex.abdm.ui.create.aadhaar.success.SuccessViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SuccessViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Lets the factory recognise this view model as injectable before a view model component is
     * created.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.priridex.abdm.ui.create.aadhaar.success.SuccessViewModel";
    }
  }
}
