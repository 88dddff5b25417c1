/*
 * Fills SuccessFragment's trackingHelper: injectMembers takes one AbhaTrackingHelper from
 * trackingHelperProvider and passes it to the static setter, which writes the field directly.
 */
package com.priridex.abdm.ui.login.abha.success;

import com.priridex.abdm.tracking.AbhaTrackingHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SuccessFragment_MembersInjector implements MembersInjector<SuccessFragment> {
  public final Provider<AbhaTrackingHelper> trackingHelperProvider;

  public SuccessFragment_MembersInjector(Provider<AbhaTrackingHelper> trackingHelperProvider) {
    this.trackingHelperProvider = trackingHelperProvider;
  }

  public static MembersInjector<SuccessFragment> create(
      Provider<AbhaTrackingHelper> trackingHelperProvider) {
    return new SuccessFragment_MembersInjector(trackingHelperProvider);
  }

  @Override
  public final void injectMembers(SuccessFragment instance) {
    // get() is called on every injection, so whether two fragments share a helper is decided by
    // the provider's binding.
    injectTrackingHelper(instance, trackingHelperProvider.get());
  }

  @InjectedFieldSignature("com.priridex.abdm.ui.login.abha.success.SuccessFragment.trackingHelper")
  public static void injectTrackingHelper(SuccessFragment instance,
      AbhaTrackingHelper trackingHelper) {
    // A direct field write: the field must be visible from this package, and instance must be
    // non-null.
    instance.trackingHelper = trackingHelper;
  }
}
