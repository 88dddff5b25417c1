/*
 * Registers MobileOtpVerificationViewModel for Hilt's view model lookup in two parts. KeyModule
 * adds the class name to a string set in the activity-retained component, and BindsModule maps the
 * same name to the view model in the view model component.
 */
package com.priridex.abdm.ui.login.abha.otp.mobile;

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
    topLevelClass = MobileOtpVerificationViewModel.class
)
public final class MobileOtpVerificationViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Identical to the StringKey in BindsModule; changing one without the other breaks the
      // pairing between the key set and the map.
      return "com.priridex.abdm.ui.login.abha.otp.mobile.MobileOtpVerificationViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds reuses whatever binding constructs the view model instead of creating one here.
     */
    @Binds
    @IntoMap
    @StringKey("com.priridex.abdm.ui.login.abha.otp.mobile.MobileOtpVerificationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MobileOtpVerificationViewModel vm);
  }
}
