/*
 * Fills OtpVerificationFragment's prefUtils and trackingHelper fields from two providers.
 * injectMembers takes one value from each provider on every call and assigns the fields directly.
 * Because of that direct assignment, the fields cannot be private and the fragment must sit in
 * this package.
 */
package com.priridex.abdm.ui.login.mobile.otp;

import com.priridex.abdm.tracking.AbhaTrackingHelper;
import com.priridex.fabric.core.utils.PreferenceUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OtpVerificationFragment_MembersInjector implements MembersInjector<OtpVerificationFragment> {
  public final Provider<PreferenceUtils> prefUtilsProvider;

  public final Provider<AbhaTrackingHelper> trackingHelperProvider;

  public OtpVerificationFragment_MembersInjector(Provider<PreferenceUtils> prefUtilsProvider,
      Provider<AbhaTrackingHelper> trackingHelperProvider) {
    this.prefUtilsProvider = prefUtilsProvider;
    this.trackingHelperProvider = trackingHelperProvider;
  }

  public static MembersInjector<OtpVerificationFragment> create(
      Provider<PreferenceUtils> prefUtilsProvider,
      Provider<AbhaTrackingHelper> trackingHelperProvider) {
    return new OtpVerificationFragment_MembersInjector(prefUtilsProvider, trackingHelperProvider);
  }

  @Override
  public void injectMembers(OtpVerificationFragment instance) {
    // The providers are asked afresh on each call, prefUtils first and then trackingHelper.
    injectPrefUtils(instance, prefUtilsProvider.get());
    injectTrackingHelper(instance, trackingHelperProvider.get());
  }

  /**
   * This static setter lets a caller assign one field without building the injector. The
   * annotation records which field it writes.
   */
  @InjectedFieldSignature("com.priridex.abdm.ui.login.mobile.otp.OtpVerificationFragment.prefUtils")
  public static void injectPrefUtils(OtpVerificationFragment instance, PreferenceUtils prefUtils) {
    instance.prefUtils = prefUtils;
  }

  @InjectedFieldSignature("com.priridex.abdm.ui.login.mobile.otp.OtpVerificationFragment.trackingHelper")
  public static void injectTrackingHelper(OtpVerificationFragment instance,
      AbhaTrackingHelper trackingHelper) {
    instance.trackingHelper = trackingHelper;
  }
}
