/*
 * Fills AadhaarOtpVerificationFragment's preferenceUtils field from a Provider of PreferenceUtils.
 * injectMembers takes one value from the provider on each call and passes it to the static setter,
 * which other code can also call with a PreferenceUtils it already has.
 */
package com.priridex.abdm.ui.create.abha_number.otp.aadhaar;

import com.priridex.fabric.core.utils.PreferenceUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AadhaarOtpVerificationFragment_MembersInjector implements MembersInjector<AadhaarOtpVerificationFragment> {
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
  public void injectMembers(AadhaarOtpVerificationFragment instance) {
    injectPreferenceUtils(instance, preferenceUtilsProvider.get());
  }

  /**
   * Assigns the field directly, so preferenceUtils on AadhaarOtpVerificationFragment must stay
   * non-private and keep the exact name recorded in this annotation.
   */
  @InjectedFieldSignature("com.priridex.abdm.ui.create.abha_number.otp.aadhaar.AadhaarOtpVerificationFragment.preferenceUtils")
  public static void injectPreferenceUtils(AadhaarOtpVerificationFragment instance,
      PreferenceUtils preferenceUtils) {
    instance.preferenceUtils = preferenceUtils;
  }
}
