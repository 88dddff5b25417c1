/*
 * Sets FindAbhaFragment's trackingHelper: injectMembers gets one AbhaTrackingHelper from
 * trackingHelperProvider and passes it to the static setter, which assigns the field directly.
 */
package com.priridex.abdm.ui.login.mobile.abha;

import com.priridex.abdm.tracking.AbhaTrackingHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FindAbhaFragment_MembersInjector implements MembersInjector<FindAbhaFragment> {
  public final Provider<AbhaTrackingHelper> trackingHelperProvider;

  public FindAbhaFragment_MembersInjector(Provider<AbhaTrackingHelper> trackingHelperProvider) {
    this.trackingHelperProvider = trackingHelperProvider;
  }

  public static MembersInjector<FindAbhaFragment> create(
      Provider<AbhaTrackingHelper> trackingHelperProvider) {
    return new FindAbhaFragment_MembersInjector(trackingHelperProvider);
  }

  @Override
  public final void injectMembers(FindAbhaFragment instance) {
    // The provider is asked again on every injection, so sharing of the helper between fragments
    // is decided by its binding.
    injectTrackingHelper(instance, trackingHelperProvider.get());
  }

  @InjectedFieldSignature("com.priridex.abdm.ui.login.mobile.abha.FindAbhaFragment.trackingHelper")
  public static void injectTrackingHelper(FindAbhaFragment instance,
      AbhaTrackingHelper trackingHelper) {
    // A plain field assignment: the field must be reachable from this package, and instance must
    // be non-null.
    instance.trackingHelper = trackingHelper;
  }
}
