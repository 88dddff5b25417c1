/*
 * Fills two fields of a MobileOtpVerificationFragment, preferenceUtils and trackingHelper, each
 * from its own Provider. injectMembers fetches both values and hands each to a static setter,
 * which can also be called on its own with values supplied by the caller.
 */
package com.priridex.abdm.ui.login.abha.otp.mobile;

import com.priridex.abdm.tracking.AbhaTrackingHelper;
import com.priridex.fabric.core.utils.PreferenceUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class MobileOtpVerificationFragment_MembersInjector implements MembersInjector<MobileOtpVerificationFragment> {
  // Queried once per injectMembers call; whether instances are shared depends on the provider's
  // scope.
  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  // Supplies the tracking helper, fetched after the preferences on every injection.
  public final Provider<AbhaTrackingHelper> trackingHelperProvider;

  public MobileOtpVerificationFragment_MembersInjector(
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<AbhaTrackingHelper> trackingHelperProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.trackingHelperProvider = trackingHelperProvider;
  }

  public static MembersInjector<MobileOtpVerificationFragment> create(
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<AbhaTrackingHelper> trackingHelperProvider) {
    return new MobileOtpVerificationFragment_MembersInjector(preferenceUtilsProvider, trackingHelperProvider);
  }

  @Override
  public final void injectMembers(MobileOtpVerificationFragment instance) {
    // Preferences are set before the tracking helper, and an exception from either provider leaves
    // the later field unset.
    injectPreferenceUtils(instance, preferenceUtilsProvider.get());
    injectTrackingHelper(instance, trackingHelperProvider.get());
  }

  @InjectedFieldSignature("com.priridex.abdm.ui.login.abha.otp.mobile.MobileOtpVerificationFragment.preferenceUtils")
  public static void injectPreferenceUtils(MobileOtpVerificationFragment instance,
      PreferenceUtils preferenceUtils) {
    // Direct field write, so the field must be non-private; null is stored as given.
    instance.preferenceUtils = preferenceUtils;
  }

  @InjectedFieldSignature("com.priridex.abdm.ui.login.abha.otp.mobile.MobileOtpVerificationFragment.trackingHelper")
  public static void injectTrackingHelper(MobileOtpVerificationFragment instance,
      AbhaTrackingHelper trackingHelper) {
    // Same direct write as above for the tracking helper, with no null check.
    instance.trackingHelper = trackingHelper;
  }
}
