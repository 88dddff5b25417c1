/*
 * Registers OtpVerificationViewModel for Hilt's view-model lookup. BindsModule puts the view model
 * into the ViewModelComponent map under its fully qualified class name. KeyModule adds that same
 * name to the key set held in ActivityRetainedComponent.
 */
package com.priridex.abdm.ui.login.mobile.otp;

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
    topLevelClass = OtpVerificationViewModel.class
)
public final class OtpVerificationViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.priridex.abdm.ui.login.mobile.otp.OtpVerificationViewModel")
    public abstract ViewModel binds(OtpVerificationViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Kept identical to the StringKey on binds above, so the key-set entry and the map entry
      // carry the same name.
      return "com.priridex.abdm.ui.login.mobile.otp.OtpVerificationViewModel";
    }
  }
}
