/*
 * Registers OtpVerificationViewModel with Hilt's view model lookup in two parts that must use the
 * same fully qualified class name. BindsModule maps that name to the instance in
 * ViewModelComponent. KeyModule adds the same name to the key set in ActivityRetainedComponent.
 */
package com.priridex.abdm.ui.create.abha_number.otp.mobile;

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
    topLevelClass = OtpVerificationViewModel.class
)
public final class OtpVerificationViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.priridex.abdm.ui.create.abha_number.otp.mobile.OtpVerificationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OtpVerificationViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.priridex.abdm.ui.create.abha_number.otp.mobile.OtpVerificationViewModel";
    }
  }
}
