/*
 * Sets the fragment's trackingHelper field for Dagger. injectMembers fetches one
 * AbhaTrackingHelper from the provider and hands it to the static injectTrackingHelper, which can
 * also be called directly with a ready value.
 */
package com.priridex.abdm.ui.create.abha_number.check_abha;

import com.priridex.abdm.tracking.AbhaTrackingHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FindOrCreateAbhaFragment_MembersInjector implements MembersInjector<FindOrCreateAbhaFragment> {
  public final Provider<AbhaTrackingHelper> trackingHelperProvider;

  public FindOrCreateAbhaFragment_MembersInjector(
      Provider<AbhaTrackingHelper> trackingHelperProvider) {
    this.trackingHelperProvider = trackingHelperProvider;
  }

  public static MembersInjector<FindOrCreateAbhaFragment> create(
      Provider<AbhaTrackingHelper> trackingHelperProvider) {
    return new FindOrCreateAbhaFragment_MembersInjector(trackingHelperProvider);
  }

  @Override
  public final void injectMembers(FindOrCreateAbhaFragment instance) {
    // Each injection calls get() again, so whether fragments share one helper is decided by the
    // binding behind the provider, not here.
    injectTrackingHelper(instance, trackingHelperProvider.get());
  }

  @InjectedFieldSignature("com.priridex.abdm.ui.create.abha_number.check_abha.FindOrCreateAbhaFragment.trackingHelper")
  public static void injectTrackingHelper(FindOrCreateAbhaFragment instance,
      AbhaTrackingHelper trackingHelper) {
    // Assigns the field directly, so trackingHelper must stay non-private and reachable from this
    // package.
    instance.trackingHelper = trackingHelper;
  }
}
