/*
 * Registers EnterMobileViewModel with Hilt under its fully qualified class name. KeyModule adds
 * that name to the key set in the activity-retained component. BindsModule puts the view model
 * into a map in the ViewModel component, keyed by the same string. The two strings must match, or
 * the lookup finds no binding.
 */
package com.priridex.abdm.ui.create.aadhaar.enter_mobile;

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
    topLevelClass = EnterMobileViewModel.class
)
@SuppressWarnings("DaggerFlaggedOptions")
public final class EnterMobileViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.priridex.abdm.ui.create.aadhaar.enter_mobile.EnterMobileViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds exposes the concrete class as ViewModel without a factory method. The instance comes
     * from the view model's own constructor binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.priridex.abdm.ui.create.aadhaar.enter_mobile.EnterMobileViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(EnterMobileViewModel vm);
  }
}
