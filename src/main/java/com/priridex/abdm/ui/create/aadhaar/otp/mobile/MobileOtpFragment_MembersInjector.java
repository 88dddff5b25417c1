/*
 * Injects the fragment's single field, trackingHelper. injectMembers pulls a fresh value from the
 * provider and passes it to the static setter. The static setter can also be called directly with
 * a ready instance, which skips the provider.
 */
package com.priridex.abdm.ui.create.aadhaar.otp.mobile;

import com.priridex.abdm.tracking.AbhaTrackingHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MobileOtpFragment_MembersInjector implements MembersInjector<MobileOtpFragment> {
  // Source for the tracking helper; each injectMembers call invokes get once, so scoping is
  // decided by whoever built this provider.
  public final Provider<AbhaTrackingHelper> trackingHelperProvider;

  public MobileOtpFragment_MembersInjector(Provider<AbhaTrackingHelper> trackingHelperProvider) {
    this.trackingHelperProvider = trackingHelperProvider;
  }

  public static MembersInjector<MobileOtpFragment> create(
      Provider<AbhaTrackingHelper> trackingHelperProvider) {
    return new MobileOtpFragment_MembersInjector(trackingHelperProvider);
  }

  @Override
  public final void injectMembers(MobileOtpFragment instance) {
    // Resolution is deferred to injection time, so a failing provider surfaces here rather than at
    // construction.
    injectTrackingHelper(instance, trackingHelperProvider.get());
  }

  @InjectedFieldSignature("com.priridex.abdm.ui.create.aadhaar.otp.mobile.MobileOtpFragment.trackingHelper")
  public static void injectTrackingHelper(MobileOtpFragment instance,
      AbhaTrackingHelper trackingHelper) {
    // Writes the field directly, so it must be visible from this package.
    instance.trackingHelper = trackingHelper;
  }
}
