/*
 * Fills the two injected fields of OtpVerificationScreen, preferenceUtils and trackingHelper.
 * injectMembers takes one value from each provider in turn and passes it to a static setter for
 * that field. The static setters can also be called directly with values already in hand,
 * bypassing the providers.
 */
package com.priridex.abdm.ui.create.mobile.otp;

import com.priridex.abdm.tracking.AbhaTrackingHelper;
import com.priridex.fabric.core.utils.PreferenceUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OtpVerificationScreen_MembersInjector implements MembersInjector<OtpVerificationScreen> {
  public final Provider<PreferenceUtils> preferenceUtilsProvider;

  public final Provider<AbhaTrackingHelper> trackingHelperProvider;

  public OtpVerificationScreen_MembersInjector(Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<AbhaTrackingHelper> trackingHelperProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.trackingHelperProvider = trackingHelperProvider;
  }

  public static MembersInjector<OtpVerificationScreen> create(
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<AbhaTrackingHelper> trackingHelperProvider) {
    return new OtpVerificationScreen_MembersInjector(preferenceUtilsProvider, trackingHelperProvider);
  }

  @Override
  public final void injectMembers(OtpVerificationScreen instance) {
    // Values are drawn from the providers at injection time; whether each is new or shared depends
    // on how its binding is scoped.
    injectPreferenceUtils(instance, preferenceUtilsProvider.get());
    injectTrackingHelper(instance, trackingHelperProvider.get());
  }

  @InjectedFieldSignature("com.priridex.abdm.ui.create.mobile.otp.OtpVerificationScreen.preferenceUtils")
  public static void injectPreferenceUtils(OtpVerificationScreen instance,
      PreferenceUtils preferenceUtils) {
    // Assigns the field directly, so the field must be visible from this package rather than
    // private.
    instance.preferenceUtils = preferenceUtils;
  }

  @InjectedFieldSignature("com.priridex.abdm.ui.create.mobile.otp.OtpVerificationScreen.trackingHelper")
  public static void injectTrackingHelper(OtpVerificationScreen instance,
      AbhaTrackingHelper trackingHelper) {
    instance.trackingHelper = trackingHelper;
  }
}
