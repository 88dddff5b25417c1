/*
 * Registers LoginWithNewAddressViewModel with Hilt's ViewModel lookup under its fully qualified
 * class name. BindsModule puts the view model into the ViewModel map of the ViewModel component,
 * and KeyModule adds the same name to a key set in the activity-retained component. The two
 * strings must match exactly, or the view model cannot be found by that key.
 */
package com.priridex.abdm.ui.create.aadhaar.login;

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
    topLevelClass = LoginWithNewAddressViewModel.class
)
public final class LoginWithNewAddressViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.priridex.abdm.ui.create.aadhaar.login.LoginWithNewAddressViewModel")
    public abstract ViewModel binds(LoginWithNewAddressViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.priridex.abdm.ui.create.aadhaar.login.LoginWithNewAddressViewModel";
    }
  }
}
