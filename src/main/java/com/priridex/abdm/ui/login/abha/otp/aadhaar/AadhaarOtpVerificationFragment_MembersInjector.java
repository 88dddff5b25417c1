/*
 * Fills the preferenceUtils field of an AadhaarOtpVerificationFragment from a Provider.
 * injectMembers fetches one value and hands it to the static setter, which can also be called on
 * its own with a value supplied by the caller.
 */
package com.priridex.abdm.ui.login.abha.otp.aadhaar;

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
public final class AadhaarOtpVerificationFragment_MembersInjector implements MembersInjector<AadhaarOtpVerificationFragment> {
  // Queried on every injectMembers call, so whether fragments share one PreferenceUtils depends on
  // how the provider is scoped.
  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public AadhaarOtpVerificationFragment_MembersInjector(
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  public static MembersInjector<AadhaarOtpVerificationFragment> create(
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new AadhaarOtpVerificationFragment_MembersInjector(preferenceUtilsProvider);
  }

  @Override
  public final void injectMembers(AadhaarOtpVerificationFragment instance) {
    injectPreferenceUtils(instance, preferenceUtilsProvider.get());
  }

  @InjectedFieldSignature("com.priridex.abdm.ui.login.abha.otp.aadhaar.AadhaarOtpVerificationFragment.preferenceUtils")
  public static void injectPreferenceUtils(AadhaarOtpVerificationFragment instance,
      PreferenceUtils preferenceUtils) {
    // Assigns the field directly, so the field cannot be private; a null argument is stored as
    // given.
    instance.preferenceUtils = preferenceUtils;
  }
}
